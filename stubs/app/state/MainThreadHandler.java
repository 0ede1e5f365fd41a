// Stand-in for the UMP SDK's main-thread handler.
package app.state;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}

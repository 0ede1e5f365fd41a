// Stand-in for androidx.core HandlerCompat.createAsync: an async Handler from API 28, a plain one before.
package handlers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    public static Handler createAsync(Looper looper) {
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}

// Stand-in for OneSignal's notifications manager: permission can be requested until asked once; the answer is whether POST_NOTIFICATIONS is already granted (no prompt), resumed through the continuation's dispatcher.
package notifications;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationManager {
    public final Context context;
    private volatile boolean asked;

    public NotificationManager(Context context) {
        this.context = context;
    }

    public boolean getCanRequestPermission() {
        return !asked;
    }

    public Object requestPermission(boolean fallbackToSettings, Continuation continuation) {
        asked = true;
        // OneSignal shows the system permission prompt here; this stub only reads the current
        // grant, and below API 33 it always answers true.
        Boolean granted = Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        CoroutineContext coroutineContext = continuation.getContext();
        Runnable resume = () -> continuation.resumeWith(granted);
        if (coroutineContext.get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher dispatcher) {
            dispatcher.dispatch(coroutineContext, resume);
        } else {
            resume.run();
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

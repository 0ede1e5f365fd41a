// Stand-in for kotlinx-coroutines-android HandlerContext: a dispatcher that posts to a Handler.
package app.threading;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HandlerWrapper extends CoroutineDispatcher {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Throws on a rejected post; HandlerContext instead cancels the job and hands the block to
        // Dispatchers.IO.
        if (!handler.post(block)) throw new java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher was closed");
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return handler.getLooper() != android.os.Looper.myLooper();
    }
}

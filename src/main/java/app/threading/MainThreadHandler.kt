/*
 * Creates main-looper Handlers whose messages are asynchronous, so synchronization barriers do not
 * hold them back.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    // Builds the main-thread wrapper eagerly; a failure leaves it unset
    init {
        runCatching {
            HandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // Calls the static Handler.createAsync through reflection, so a null receiver is enough;
        // where the method is missing, getDeclaredMethod throws NoSuchMethodException.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }

}

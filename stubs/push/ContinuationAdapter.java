// Stand-in for OneSignal's Continue.with: a continuation on the given context that hands the outcome to the consumer as a CallbackResult.
package push;

import java.util.function.Consumer;

import callbacks.CallbackResult;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationAdapter implements Continuation<Object> {
    public final CoroutineContext context;
    public final Consumer consumer;

    public ContinuationAdapter(CoroutineContext context, Consumer consumer) {
        this.context = context;
        this.consumer = consumer;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof Result.Failure failure) {
            consumer.accept(new CallbackResult(false, null, failure.exception));
        } else {
            consumer.accept(new CallbackResult(true, result, null));
        }
    }
}

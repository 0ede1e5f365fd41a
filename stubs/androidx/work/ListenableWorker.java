// Stand-in for androidx.work ListenableWorker: context, parameters, startWork() and the worker factory.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import app.concurrent.PendingResult;
import androidx.work.impl.utils.futures.AbstractFuture;
import listenable.ListenableResult;
import work.impl.LogTags;

public abstract class ListenableWorker {
    public final Context context;
    public final Params params;

    public ListenableWorker(Context context, Params params) {
        this.context = context;
        this.params = params;
    }

    public abstract PendingResult startWork();

    public ListenableResult getForegroundInfoAsync() {
        AbstractFuture future = new AbstractFuture();
        future.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return future;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public final Executor getBackgroundExecutor() {
        return params.backgroundExecutor;
    }

    public final Factory getWorkerFactory() {
        // Always the default factory here; androidx returns the factory carried in the worker's
        // parameters.
        return Factory.DEFAULT;
    }

    public static final class Params {
        public final UUID id;
        public final Data inputData;
        public final Executor backgroundExecutor;

        public Params(UUID id, Data inputData, Executor backgroundExecutor) {
            this.id = id;
            this.inputData = inputData;
            this.backgroundExecutor = backgroundExecutor;
        }
    }

    /** The default factory: builds the named class through its (Context, Params) constructor. */
    public static class Factory {
        static final Factory DEFAULT = new Factory();

        public ListenableWorker createWorker(Context context, String className, Params params) {
            try {
                return Class.forName(className).asSubclass(ListenableWorker.class)
                        .getDeclaredConstructor(Context.class, Params.class).newInstance(context, params);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Logger.get().error(LogTags.forName("WorkerFactory"), "Could not instantiate " + className);
                return null;
            }
        }
    }
}

// Stand-in for WorkManager's AbstractFuture (with SettableFuture's set methods): a settable future that runs its listeners.
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableResult;

public class AbstractFuture<V> implements app.concurrent.PendingResult<V> {
    private static final Object NULL = new Object();

    /** null while pending; then the value (NULL for null), a Failure or an AbstractFutureCancellation. */
    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    public boolean set(V result) {
        return finish(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        // A null error is stored as is here, while the library's setException rejects null with a
        // NullPointerException.
        return finish(new Failure(error));
    }

    /** Completes this future the same way as the given one once it is done. */
    public boolean setFuture(ListenableResult<? extends V> future) {
        // Unlike the library, which marks this future as set at once (later set calls return
        // false) and passes its own cancellation on to the given future, this stub stays open: a
        // later set, setException or cancel still wins, and cancelling never cancels the given
        // future.
        if (isDone()) {
            return false;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        return true;
    }

    protected AbstractFutureCancellation cancelled(boolean interrupt) {
        return new AbstractFutureCancellation(interrupt);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return finish(cancelled(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof AbstractFutureCancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    @SuppressWarnings("unchecked")
    private V report() throws ExecutionException {
        Object result = value;
        if (result instanceof AbstractFutureCancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        return result == NULL ? null : (V) result;
    }

    private boolean finish(Object result) {
        List<Object[]> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}

// Stand-in for Play services Tasks' task implementation: completes once (result, error or cancel); listeners run on their executors, at once if already complete.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import tasks.CompleteListener;

public class TaskImpl<T> extends Task<T> {
    private final Object lock = new Object();
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public boolean finish(T value, Exception error, boolean cancel) {
        ArrayList<Runnable> run;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    public void setResult(T value) {
        if (!finish(value, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception error) {
        Objects.requireNonNull(error, "Exception must not be null");
        if (!finish(null, error, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean cancel() {
        return finish(null, null, true);
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            // A failed task's getResult wraps its exception in a plain RuntimeException here,
            // while Play services throws RuntimeExecutionException.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TaskImpl<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
        return this;
    }

    @Override
    public TaskImpl<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception error = getException();
            if (error != null) listener.onFailure(error);
        });
        return this;
    }

    @Override
    public TaskImpl<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        whenComplete(executor, () -> {
            if (isCanceled()) listener.onCanceled();
        });
        return this;
    }

    @Override
    public TaskImpl continueWith(Executor executor, Continuation continuation) {
        TaskImpl<Object> next = new TaskImpl<>();
        whenComplete(executor, () -> {
            try {
                // If the continuation calls getResult on a failed task, next fails with that
                // wrapper, while Play services unwraps a RuntimeExecutionException and fails with
                // its cause.
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public TaskImpl<T> addListener(CompleteListener listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
        return this;
    }
}

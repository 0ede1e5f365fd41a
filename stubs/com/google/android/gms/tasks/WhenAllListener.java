// Stand-in for Play services Tasks' whenAll tracker: completes task once all count tasks are done (error if any failed, else cancelled if any was, else null).
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    private final Object lock = new Object();
    private final int count;
    private final TaskImpl task;
    private int done;
    private int failed;
    private boolean canceled;
    private Exception exception;

    public WhenAllListener(int count, TaskImpl task) {
        this.count = count;
        this.task = task;
    }

    private void step(Exception error, boolean cancel) {
        synchronized (lock) {
            done++;
            if (error != null) {
                failed++;
                exception = error;
            }
            canceled |= cancel;
            if (done < count) return;
        }
        if (failed > 0) task.setException(new ExecutionException(failed + " out of " + count + " underlying tasks failed", exception));
        else if (canceled) task.cancel();
        else task.setResult(null);
    }

    @Override
    public void onSuccess(Object result) {
        step(null, false);
    }

    @Override
    public void onFailure(Exception e) {
        step(e, false);
    }

    @Override
    public void onCanceled() {
        step(null, true);
    }
}

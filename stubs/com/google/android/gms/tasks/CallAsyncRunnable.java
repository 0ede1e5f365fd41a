// Stand-in for Play services Tasks' callAsync runnable (kind 4): completes the task with the callable's result or error.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

public final class CallAsyncRunnable implements Runnable {
    public final TaskImpl a;
    public final int b;
    public final Callable c;

    public CallAsyncRunnable(TaskImpl task, int kind, Callable callable) {
        a = task;
        b = kind;
        c = callable;
    }

    @Override
    public void run() {
        try {
            a.setResult(c.call());
        } catch (Exception e) {
            a.setException(e);
        } catch (Throwable t) {
            a.setException(new RuntimeException(t));
        }
    }
}

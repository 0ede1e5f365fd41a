// Stand-in for a GMS Tasks runnable (kind 4: callAsync) completing task u_2 with the callable's result or error.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class iy implements Runnable {
    public final B3.u_2 a;
    public final int b;
    public final Callable c;

    public iy(B3.u_2 task, int kind, Callable callable) {
        a = task;
        b = kind;
        c = callable;
    }

    @Override
    public void run() {
        try {
            a.s(c.call());
        } catch (Exception e) {
            a.r(e);
        } catch (Throwable t) {
            a.r(new RuntimeException(t));
        }
    }
}

// Stand-in for Firebase Storage's per-kind listener list: a listener added after the event still hears it; calls run on the given executor, else the main thread.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class ListenerManager {
    private static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private final BiConsumer<Object, Object> call;
    private boolean fired;
    private Object event;

    public ListenerManager(BiConsumer<Object, Object> call) {
        this.call = call;
    }

    /** addListener */
    public void addListener(Object listener, Executor executor) {
        Executor ex = executor != null ? executor : MAIN;
        synchronized (this) {
            listeners.add(new Object[]{listener, ex});
            if (!fired) return;
        }
        Object e = event;
        ex.execute(() -> call.accept(listener, e));
    }

    /** Tells every listener; a final event (last = true) is also given to later listeners. */
    void fire(Object e, boolean last) {
        ArrayList<Object[]> now;
        synchronized (this) {
            if (last) {
                fired = true;
                event = e;
            }
            now = new ArrayList<>(listeners);
        }
        for (Object[] l : now) ((Executor) l[1]).execute(() -> call.accept(l[0], e));
    }
}

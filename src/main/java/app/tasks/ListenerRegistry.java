/*
 * Holds event handlers, each mapped to its Executor, in a concurrent map that sits inside a
 * per-event-class HashMap. Registration locks the whole registry, so the outer HashMap is only
 * changed under this object's monitor. The constructor also creates an empty pending ArrayDeque
 * and sets the executor field to DirectExecutor.INSTANCE.
 */
package app.tasks;

import events.ListenerEventType;

import events.EventHandler;
import events.EventPublisher;
import events.EventSubscriber;

import executors.DirectExecutor;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {
    public final HashMap listenersByType;

    public ArrayDeque pending;

    public final Executor executor;

    public ListenerRegistry() {
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        this.listenersByType = new HashMap();
        this.pending = new ArrayDeque();
        this.executor = directExecutor;
    }

    /**
     * Every listener is filed under ListenerEventType.class, whatever it handles. Adding the same
     * listener again replaces its executor.
     */
    public final void addListener(Executor ctx, EventHandler listener) {
        synchronized (this) {
            // Throws NullPointerException when ctx is null, before any map is touched.
            ctx.getClass();
            Class<ListenerEventType> c = ListenerEventType.class;
            boolean bool1 = this.listenersByType.containsKey(c);
            // The inner map is created on the first registration and reused for every later one.
            if (!bool1)
                this.listenersByType.put(c, new ConcurrentHashMap());
            ConcurrentHashMap<EventHandler, Executor> concurrentHashMap = (ConcurrentHashMap) this.listenersByType.get(c);
            concurrentHashMap.put(listener, ctx);
            return;
        }
    }
}

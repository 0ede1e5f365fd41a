// Stand-in for datatransport WorkInitializer's critical section (kind 21): reschedules the stored contexts; this store holds none.
package app.tasks;

public final class SimpleTask implements Runnable {
    public final Object owner;
    public final int kind;

    public SimpleTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

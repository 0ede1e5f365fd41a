// Stand-in for androidx LifecycleRegistry: records the last event handled.
package androidx.lifecycle;

public class LifecycleRegistry {
    public LifecycleEvent last;

    // handleLifecycleEvent
    public void d(LifecycleEvent event) { last = event; }
}

// Stand-in for androidx LifecycleRegistry: records the last event handled.
package androidx.lifecycle;

public class LifecycleRegistry {
    public LifecycleEvent last;

    public void handleLifecycleEvent(LifecycleEvent event) { last = event; }
}

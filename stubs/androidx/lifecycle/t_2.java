// Stand-in for androidx LifecycleRegistry: records the last event handled.
package androidx.lifecycle;

public class t_2 {
    public l_2 last;

    // handleLifecycleEvent
    public void d(l_2 event) { last = event; }
}

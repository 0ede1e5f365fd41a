// Stand-in for androidx ProcessLifecycleOwner: started (w) and resumed (x) counters, pause/stop flags and registry (B).
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int w, x;
    public boolean y = true, z = true;
    public final LifecycleRegistry B = new LifecycleRegistry();
}

// Stand-in for androidx ProcessLifecycleOwner: started (w) and resumed (x) counters, pause/stop flags and registry (B).
package androidx.lifecycle;

public class F_2 {
    public int w, x;
    public boolean y = true, z = true;
    public final t_2 B = new t_2();
}

// Stand-in for androidx ProcessLifecycleOwner: started and resumed counters, pause/stop flags and registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int startedCounter, resumedCounter;
    public boolean pauseSent = true, stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}

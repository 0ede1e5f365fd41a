// Stand-in for androidx Fragment's registerForActivityResult pre-attach hook: hands out the launcher once attached.
package n0;

import java.util.concurrent.atomic.AtomicReference;

public class r_2 {
    public final v_2 fragment;
    public final Object registry, contract, callback;
    public final AtomicReference launcherRef;

    public r_2(v_2 fragment, Object registry, AtomicReference launcherRef, Object contract, Object callback) {
        this.fragment = fragment;
        this.registry = registry;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void a() { launcherRef.set(this); }
}

// Stand-in for androidx Fragment's registerForActivityResult pre-attach hook: hands out the launcher once attached.
package androidx.fragment.app;

import java.util.concurrent.atomic.AtomicReference;

public class PreAttachListener {
    public final Fragment fragment;
    public final Object registry, contract, callback;
    public final AtomicReference launcherRef;

    public PreAttachListener(Fragment fragment, Object registry, AtomicReference launcherRef, Object contract, Object callback) {
        this.fragment = fragment;
        this.registry = registry;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * Stores this listener itself, not the launcher that androidx gets by registering with the
     * registry.
     */
    @SuppressWarnings("unchecked")
    public void onPreAttached() { launcherRef.set(this); }
}

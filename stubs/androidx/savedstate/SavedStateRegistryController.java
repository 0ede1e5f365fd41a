// Stand-in for androidx SavedStateRegistryController: restores the registry from and saves it into the state Bundle.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public void restore(Bundle state) { savedStateRegistry.restored = state == null ? null : state.getBundle(SavedStateRegistry.KEY); }

    public void save(Bundle out) { out.putBundle(SavedStateRegistry.KEY, savedStateRegistry.save()); }
}

// Stand-in for androidx SavedStateRegistry (+ its controller): named providers write into the saved Bundle and read back.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistry {
    public interface Provider {
        Bundle saveState();
    }

    public static final class Controller {
        public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

        public void restore(Bundle state) { savedStateRegistry.restored = state == null ? null : state.getBundle(KEY); }

        public void save(Bundle out) { out.putBundle(KEY, savedStateRegistry.save()); }
    }

    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final Map<String, Provider> providers = new LinkedHashMap<>();
    public Bundle restored;

    public void registerSavedStateProvider(String key, Provider provider) {
        if (providers.containsKey(key)) throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        providers.put(key, provider);
    }

    Bundle save() {
        Bundle b = new Bundle();
        for (Map.Entry<String, Provider> e : providers.entrySet()) b.putBundle(e.getKey(), e.getValue().saveState());
        return b;
    }
}

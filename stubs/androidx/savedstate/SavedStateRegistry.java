// Stand-in for androidx SavedStateRegistry: named providers write into the saved Bundle and read back.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }

    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public Bundle restored;

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.containsKey(key)) throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        providers.put(key, provider);
    }

    /**
     * Only registered providers are written; androidx also carries over restored entries not yet
     * consumed.
     */
    Bundle save() {
        Bundle b = new Bundle();
        for (Map.Entry<String, SavedStateProvider> e : providers.entrySet()) b.putBundle(e.getKey(), e.getValue().saveState());
        return b;
    }
}

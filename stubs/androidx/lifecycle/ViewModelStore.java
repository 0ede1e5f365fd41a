// Stand-in for androidx ViewModelStore: view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class ViewModelStore {
    public final LinkedHashMap<String, ViewModel> a = new LinkedHashMap<>();

    public void clear() {
        for (ViewModel vm : a.values()) vm.b();
        a.clear();
    }
}

// Stand-in for androidx ViewModelStore: view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class ViewModelStore {
    public final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    public void clear() {
        for (ViewModel vm : map.values()) vm.clear();
        map.clear();
    }
}

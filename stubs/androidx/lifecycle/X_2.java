// Stand-in for androidx ViewModelStore: view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class X_2 {
    public final LinkedHashMap<String, U_2> a = new LinkedHashMap<>();

    public void clear() {
        for (U_2 vm : a.values()) vm.b();
        a.clear();
    }
}

// Stand-in for androidx NavControllerViewModel: per-graph view model stores.
package androidx.navigation;

import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import java.util.HashMap;

import kotlin.reflect.KClass;
import viewmodel.CreationParams;

public class NavControllerViewModel extends U_2 {
    public static final W_2 FACTORY = new W_2() {
        @Override
        public U_2 d(Class cls) { return new NavControllerViewModel(); }

        @Override
        public U_2 f(Class cls, CreationParams params) { return d(cls); }

        @Override
        public U_2 m(KClass type, CreationParams params) { return d(null); }
    };

    public final HashMap<String, X_2> stores = new HashMap<>();

    @Override
    public void b() {
        for (X_2 s : stores.values()) s.clear();
        stores.clear();
        super.b();
    }
}

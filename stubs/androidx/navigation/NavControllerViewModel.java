// Stand-in for androidx NavControllerViewModel: per-graph view model stores.
package androidx.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

import kotlin.reflect.KClass;
import viewmodel.CreationParams;

public class NavControllerViewModel extends ViewModel {
    public static final ViewModelProviderFactory FACTORY = new ViewModelProviderFactory() {
        @Override
        public ViewModel create(Class cls) { return new NavControllerViewModel(); }

        @Override
        public ViewModel create(Class cls, CreationParams params) { return create(cls); }

        @Override
        public ViewModel create(KClass type, CreationParams params) { return create(null); }
    };

    public final HashMap<String, ViewModelStore> stores = new HashMap<>();

    @Override
    public void clear() {
        for (ViewModelStore s : stores.values()) s.clear();
        stores.clear();
        super.clear();
    }
}

// Stand-in for androidx ViewModelProvider: hands on to StateHolder's kind-2 view model lookup.
package androidx.lifecycle;

import app.state.StateHolder;

import creation.CreationData;
import kotlin.reflect.KClass;

public class ViewModelProvider {
    public final StateHolder holder;

    public ViewModelProvider(ViewModelStore store, ViewModelProviderFactory factory, CreationData extras) { holder = new StateHolder(store, factory, extras); }

    public ViewModel get(KClass modelClass, String key) { return holder.getViewModel(modelClass, key); }
}

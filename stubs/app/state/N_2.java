// Stand-in for androidx ViewModelProvider: hands on to StateHolder's kind-2 view model lookup.
package app.state;

import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import creation.CreationData;
import kotlin.reflect.KClass;

public class N_2 {
    public final StateHolder holder;

    public N_2(X_2 store, W_2 factory, CreationData extras) { holder = new StateHolder(store, factory, extras); }

    // get(modelClass, key)
    public U_2 d(KClass modelClass, String key) { return holder.getViewModel(modelClass, key); }
}

// Stand-in for androidx ViewModelProvider.Factory (three creation signatures).
package androidx.lifecycle;

import kotlin.reflect.KClass;
import viewmodel.CreationParams;

public interface ViewModelProviderFactory {
    ViewModel d(Class cls);

    ViewModel f(Class cls, CreationParams params);

    ViewModel m(KClass type, CreationParams params);
}

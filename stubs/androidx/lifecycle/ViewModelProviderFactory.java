// Stand-in for androidx ViewModelProvider.Factory (three creation signatures).
package androidx.lifecycle;

import kotlin.reflect.KClass;
import viewmodel.CreationParams;

public interface ViewModelProviderFactory {
    ViewModel create(Class cls);

    ViewModel create(Class cls, CreationParams params);

    ViewModel create(KClass type, CreationParams params);
}

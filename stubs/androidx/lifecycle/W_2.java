// Stand-in for androidx ViewModelProvider.Factory (three creation signatures).
package androidx.lifecycle;

import kotlin.reflect.KClass;
import viewmodel.CreationParams;

public interface W_2 {
    U_2 d(Class cls);

    U_2 f(Class cls, CreationParams params);

    U_2 m(KClass type, CreationParams params);
}

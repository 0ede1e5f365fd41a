// Stand-in for Kotlin's KClass qualified name (null for local and anonymous classes).
package k3;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class f_2 {
    public static String s(KClass cls) { return JvmClassMappingKt.getJavaClass(cls).getCanonicalName(); }
}

// Stand-in for kotlin.reflect.KClass as lifecycle's ViewModel factory takes it: a class reference.
package runtime;

public interface TypeRef {
    Class<?> getJClass();
}

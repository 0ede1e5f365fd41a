// Stand-in for javax.inject.Provider as Dagger's DoubleCheck wraps it.
package inject;

public interface ObjectProvider {
    Object get();
}

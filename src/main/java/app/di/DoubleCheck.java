/*
 * Lazy provider that caches the delegate's result under a lock and then returns that cached value
 * on later calls.
 */
package app.di;

import inject.ObjectProvider;

public final class DoubleCheck implements ObjectProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ObjectProvider delegate;
    public volatile Object instance;

    @Override // inject.ObjectProvider
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Fast path: when instance holds anything but the UNINITIALIZED sentinel, it is returned
        // without locking.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // The delegate may call get() recursively. If that recursive call stored a
                    // different value, this throws rather than keep two instances.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate releases it once the cached value is in place.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}

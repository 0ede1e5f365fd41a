/*
 * Lazy value guarded by double-checked locking on this object. A volatile read lets calls skip the
 * lock once the value is set. Under the lock, at most one thread runs the initializer, which is
 * dropped after it succeeds.
 */
package core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UninitializedMarker.UNINITIALIZED;
        // The lock is the instance itself, so outside code synchronizing on this object contends
        // with initialization.
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object currentValue = this.value;
        UninitializedMarker unsetMarker = UninitializedMarker.UNINITIALIZED;
        if (currentValue != unsetMarker) {
            return currentValue;
        }
        synchronized (this.lock) {
            Object lockedValue = this.value;
            // Rechecks under the lock, because another thread may have set the value while this
            // one waited.
            if (lockedValue == unsetMarker) {
                Function0 initializerFunction = this.initializer;
                Intrinsics.checkNotNull(initializerFunction);
                lockedValue = initializerFunction.invoke();
                this.value = lockedValue;
                // If invoke throws, neither field changes, so a later call retries the
                // initializer.
                this.initializer = null;
            }
            return lockedValue;
        }
    }

    @Override
    public String toString() {
        // Leaves an unset value unset instead of forcing initialization.
        return this.value != UninitializedMarker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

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
        Object obj = this.value;
        UninitializedMarker uninitializedMarker = UninitializedMarker.UNINITIALIZED;
        if (obj != uninitializedMarker) {
            return obj;
        }
        // The value is re-read under the lock so the initializer runs at most once. The volatile
        // field lets the unlocked fast path see a fully built value.
        synchronized (this.lock) {
            Object obj2 = this.value;
            if (obj2 == uninitializedMarker) {
                Function0 initializerFunction = this.initializer;
                // Still non-null here, because it is cleared only after value is set.
                Intrinsics.checkNotNull(initializerFunction);
                obj2 = initializerFunction.invoke();
                this.value = obj2;
                this.initializer = null;
            }
            return obj2;
        }
    }

    @Override
    public String toString() {
        return this.value != UninitializedMarker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

/*
 * Lazy value computed on the first getValue call without any locking. It must stay on one thread,
 * because two racing threads can both run the initializer.
 */
package core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UnsynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (this.value == UninitializedMarker.UNINITIALIZED) {
            Function0 initializerFunction = this.initializer;
            Intrinsics.checkNotNull(initializerFunction);
            this.value = initializerFunction.invoke();
            // Dropping the initializer lets whatever it captured be garbage-collected once the
            // value exists.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public String toString() {
        return this.value != UninitializedMarker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

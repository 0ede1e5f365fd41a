/*
 * Lazy value computed by an initializer and published without locks. Threads that find the value
 * unset may each run the initializer, and a compare-and-set on the volatile field x lets exactly
 * one result win. Threads that lose the race return the winner's value.
 */
package core;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    public volatile Function0 initializer;
    // Updated through VALUE_UPDATER, which finds this field by its name
    public volatile Object x = UninitializedMarker.UNINITIALIZED;

    @Override
    public Object getValue() {
        Object obj = this.x;
        if (obj != UninitializedMarker.UNINITIALIZED) {
            return obj;
        }

        Function0 initializerFunction = this.initializer;
        if (initializerFunction != null) {
            Object newValue = initializerFunction.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            do {
                if (updater.compareAndSet(this, UninitializedMarker.UNINITIALIZED, newValue)) {
                    // Cleared only after a successful swap, so a thread that later reads null here
                    // knows x already holds the value.
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == UninitializedMarker.UNINITIALIZED);
        }
        return this.x;
    }

    public String toString() {
        // Reports an unset value without running the initializer.
        return this.x != UninitializedMarker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "x");
}

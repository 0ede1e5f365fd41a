/*
 * Immutable, serializable holder of two values, either of which may be null. equals, hashCode and
 * toString all handle a null component without throwing.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object firstValue, Object secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair otherPair = (Pair) other;
        return Intrinsics.areEqual(this.first, otherPair.first) && Intrinsics.areEqual(this.second, otherPair.second);
    }

    public final int hashCode() {
        Object firstComponent = this.first;
        // Uses the usual 31-multiplier combination and counts null as 0; for example, component
        // hashes 1 and 2 give 1 * 31 + 2 = 33.
        int hashCode = (firstComponent == null ? 0 : firstComponent.hashCode()) * 31;
        Object secondComponent = this.second;
        return hashCode + (secondComponent != null ? secondComponent.hashCode() : 0);
    }

    public final String toString() {
        // Prints as "(a, b)", with a null component shown as "null".
        return "(" + this.first + ", " + this.second + ")";
    }
}

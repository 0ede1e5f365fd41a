/*
 * Value object holding eight work constraints: a network type, four requirement flags, two
 * content-trigger delays and a set of content-URI triggers. equals compares all eight fields and
 * hashCode mixes the same eight, so equal constraints always hash alike. The only logic beyond
 * storage is the null check on the trigger set in the constructor and the equality and hashing.
 */
package work.impl;

import com.google.android.gms.internal.ads.CheckHelpers;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import enums.Ordinals;
import sets.EmptySets;

public final class WorkConstraints {
    /**
     * Shared default with network type 1, no flag set, both delays -1 and EmptySets.EMPTY as the
     * trigger set.
     */
    public static final WorkConstraints DEFAULT = new WorkConstraints(1, false, false, false, false, -1L, -1L, EmptySets.EMPTY);

    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final long contentTriggerMaxDelayMillis;
    public final boolean requiresStorageNotLow;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final Set contentUriTriggers;
    public final long contentTriggerUpdateDelayMillis;

    /**
     * Both checks run before any field is assigned, so a null trigger set fails before anything is
     * stored. The set is kept by reference, not copied.
     */
    public WorkConstraints(int requiredNetworkType, boolean requiresBatteryNotLow, boolean requiresCharging,
                           boolean requiresDeviceIdle, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
                           long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        CheckHelpers.checkNotNullParameter(requiredNetworkType, "requiredNetworkType");
        Intrinsics.checkNotNullParameter(contentUriTriggers, "contentUriTriggers");
        this.requiredNetworkType = requiredNetworkType;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses exact class equality via getClass rather than instanceof, so a subclass instance
        // never equals a WorkConstraints. The flags and delays are checked before the network
        // type, and the trigger sets last.
        if (this == obj) {
            return true;
        } else if (obj != null && WorkConstraints.class.equals(obj.getClass())) {
            WorkConstraints c = (WorkConstraints) obj;
            if (this.requiresBatteryNotLow != c.requiresBatteryNotLow) {
                return false;
            } else if (this.requiresCharging != c.requiresCharging) {
                return false;
            } else if (this.requiresDeviceIdle != c.requiresDeviceIdle) {
                return false;
            } else if (this.requiresStorageNotLow != c.requiresStorageNotLow) {
                return false;
            } else if (this.contentTriggerUpdateDelayMillis != c.contentTriggerUpdateDelayMillis) {
                return false;
            } else if (this.contentTriggerMaxDelayMillis != c.contentTriggerMaxDelayMillis) {
                return false;
            } else if (this.requiredNetworkType != c.requiredNetworkType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.contentUriTriggers, c.contentUriTriggers);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain that adds each field and then multiplies the sum by 31; the
        // network type enters through Ordinals.ordinal, and equal raw ints give the same ordinal.
        // With all flags false the result is ordinal * 31^5 before the delays. Each long is folded
        // as v ^ (v >>> 32) and cast to int before multiplying. For -1 the fold is
        // 0xFFFFFFFF00000000, whose low 32 bits are zero, so the cast leaves result as it was
        // before the * 31.
        int result = Ordinals.ordinal(this.requiredNetworkType) * 31;
        int result_bln = requiresBatteryNotLow ? 1 : 0;
        result = (result + result_bln) * 31;

        result_bln = requiresCharging ? 1 : 0;
        result = (result + result_bln) * 31;

        result_bln = requiresDeviceIdle ? 1 : 0;
        result = (result + result_bln) * 31;

        result_bln = requiresStorageNotLow ? 1 : 0;
        result = (result + result_bln) * 31;

        result = (int) ((long) result + (contentTriggerUpdateDelayMillis ^ contentTriggerUpdateDelayMillis >>> 32)) * 31;
        result = (int) ((long) result + (contentTriggerMaxDelayMillis ^ contentTriggerMaxDelayMillis >>> 32)) * 31;
        result = result + contentUriTriggers.hashCode();
        return result;
    }

}

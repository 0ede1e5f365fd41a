/*
 * Holds one fixed version, 1.9.22, as a single int so that versions order by plain integer
 * comparison. The constructor checks that each component lies in 0..255, which keeps each one
 * inside its own 8-bit slot of versionCode. equals, hashCode and compareTo all use only that code.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import ranges.SteppedIntRange;

public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();
    // 1.9.22 packed as (major << 16) + (minor << 8) + patch
    public final int versionCode;

    public KotlinVersion() {

        if (!new SteppedIntRange(0, 255, 1).contains(1) ||
            !new SteppedIntRange(0, 255, 1).contains(9) ||
            !new SteppedIntRange(0, 255, 1).contains(22)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.22".toString());
        }

        // 65536 + 2304 + 22 = 67862.
        this.versionCode = (1 << 16) + (9 << 8) + 22;
    }

    @Override
    public int compareTo(Object obj) {
        KotlinVersion other = (KotlinVersion) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Codes stay below 2^24, so this subtraction cannot overflow and its sign gives the order.
        return this.versionCode - other.versionCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        KotlinVersion other = obj instanceof KotlinVersion ? (KotlinVersion) obj : null;
        return other != null && this.versionCode == other.versionCode;
    }

    public int hashCode() {
        return this.versionCode;
    }

    public String toString() {
        return "1.9.22";
    }
}

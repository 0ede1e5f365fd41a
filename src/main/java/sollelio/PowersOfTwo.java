/*
 * Precomputed tables of 2^0 to 2^30 as ints and 2^0 to 2^62 as longs, filled once in the static
 * initializer. log2Floor searches the long table to get floor(log2 x).
 */
package sollelio;

import constants.MathConstants;

import java.util.Arrays;

public abstract class PowersOfTwo {
    public static final int[] POWERS_OF_TWO_INT;
    public static final long[] POWERS_OF_TWO_LONG;

    public static int log2Floor(long x) {
        int searchResult = Arrays.binarySearch(POWERS_OF_TWO_LONG, x);
        if (searchResult < 0) {
            // When x is absent, binarySearch returns -(insertion point) - 1, so this gives
            // insertion point - 1. For example, x = 5 yields -4 and then 2. Values below 1 clamp
            // to 0, and anything above 2^62 gives 62.
            searchResult = Math.max(- (searchResult + 2), 0);
        }
        return searchResult;
    }

    static {
        Math.log(MathConstants.BASE);
        POWERS_OF_TWO_INT = new int[31];
        POWERS_OF_TWO_LONG = new long[63];
        POWERS_OF_TWO_INT[0] = 1;
        for (int i = 1; i < POWERS_OF_TWO_INT.length; i++) {
            POWERS_OF_TWO_INT[i] = 2 * POWERS_OF_TWO_INT[i - 1];
        }
        POWERS_OF_TWO_LONG[0] = 1L;
        for (int i = 1; i < POWERS_OF_TWO_LONG.length; i++) {
            POWERS_OF_TWO_LONG[i] = 2 * POWERS_OF_TWO_LONG[i - 1];
        }
    }
}

/*
 * Checks numeric helpers: the big-decimal nth root on exact, irrational, huge and tiny inputs, a
 * conversion of doubles to fractions, power-of-two tables with a floor log, and how a decimal
 * precision format turns a digit count into a comparison tolerance.
 */
package sollelio;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.math.MathContext;
import number.format.DecimalPrecisionFormat;
import numbers.Fraction;
import org.junit.Test;

public class MathTest {
    /**
     * Passes when the root raised back to n equals x, both rounded to the library's own math
     * context.
     */
    static void assertRoot(String x, int n) {
        BigDecimal r = BigDecimalMath.nthRoot(new BigDecimal(x), n);
        assertEquals(0, r.pow(n, BigDecimalMath.MATH_CONTEXT).compareTo(new BigDecimal(x).round(BigDecimalMath.MATH_CONTEXT)));
    }

    @Test(timeout = 10000)
    public void nthRoot() {
        BigDecimal two = new BigDecimal(2);
        assertTrue(BigDecimalMath.nthRoot(two, 2).toString().startsWith("1.41421356237309504880168872420969807856967187537694"));
        assertEquals(0, BigDecimalMath.nthRoot(new BigDecimal(27), 3).compareTo(new BigDecimal(3)));
        assertRoot("10", 4);
        assertRoot("7.5", 5);
        assertSame(two, BigDecimalMath.nthRoot(two, 1));
        assertThrows(IllegalArgumentException.class, () -> BigDecimalMath.nthRoot(two, 0));
        // A negative radicand is rejected even for an odd degree.
        assertThrows(IllegalArgumentException.class, () -> BigDecimalMath.nthRoot(new BigDecimal(-8), 3));
        assertRoot("4e400", 2);
        assertRoot("8e-600", 3);
    }

    @Test
    public void doubleBeyondLongIsInfiniteFraction() {
        // 2^120 is past the long range and becomes positive infinity, while 2^62 fits and stays
        // exact over 1.
        Fraction f = (Fraction) new app.billing.MultiHelper(0).toComparable(Math.pow(2, 120));
        assertEquals(Fraction.POSITIVE_INFINITY, f);
        assertEquals("4611686018427387904/1", new app.billing.MultiHelper(0).toComparable(Math.pow(2, 62)).toString());
    }

    @Test
    public void powersOfTwo() {
        assertEquals(1 << 30, PowersOfTwo.POWERS_OF_TWO_INT[30]);
        assertEquals(1L << 62, PowersOfTwo.POWERS_OF_TWO_LONG[62]);
        long[] xs = {-3, 0, 1, 2, 5, 1023, 1024, 1L << 62, Long.MAX_VALUE};
        // Inputs below 1 give 0, and Long.MAX_VALUE gives 62, the same as 2^62.
        int[] logs = {0, 0, 0, 1, 2, 9, 10, 62, 62};
        for (int i = 0; i < xs.length; i++) assertEquals(logs[i], PowersOfTwo.log2Floor(xs[i]));
    }

    @Test
    public void precisionFormatTolerance() {
        DecimalPrecisionFormat f = DecimalPrecisionFormat.create(new MathContext(7));
        // Seven digits give 1e-6, one digit gives 1.0, and precision beyond a double's stops at
        // ulp(1.0).
        assertEquals(1e-6, f.tolerance, 1e-20);
        // Against 100, a gap of 1e-4 is within tolerance and 1.01e-4 is not, matching 1e-6 times
        // 100.
        assertTrue(f.isWithinTolerance(100, 1e-4));
        assertFalse(f.isWithinTolerance(100, 1.01e-4));
        assertTrue(f.isWithinTolerance(0, Double.MIN_NORMAL));
        assertTrue(f.isWithinTolerance(1e-310, -1e-310));
        assertFalse(f.isWithinTolerance(0, 1e-300));
        assertEquals(1.0, DecimalPrecisionFormat.create(new MathContext(1)).tolerance, 0);
        assertEquals(Math.ulp(1.0), DecimalPrecisionFormat.create(new MathContext(30)).tolerance, 0);
        assertEquals(Math.ulp(1.0), DecimalPrecisionFormat.create(MathContext.UNLIMITED).tolerance, 0);
    }
}

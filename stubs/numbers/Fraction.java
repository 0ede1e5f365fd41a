// Stand-in for ojAlgo RationalNumber: numerator / denominator as longs.
package numbers;

public final class Fraction implements NumberValue {
    public static final int MAX_BITS = 63;
    public static final Fraction ZERO = new Fraction(0L, 1L);
    public static final Fraction NAN = new Fraction(0L, 0L);
    public static final Fraction POSITIVE_INFINITY = new Fraction(1L, 0L);
    public static final Fraction NEGATIVE_INFINITY = new Fraction(-1L, 0L);
    public final long numerator, denominator;

    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public double doubleValue() {
        return (double) numerator / denominator;
    }

    @Override
    public int compareTo(Object o) {
        return Double.compare(doubleValue(), ((Fraction) o).doubleValue());
    }

    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }
}

// Stand-in for ojAlgo Scalar.Factory conversions (primitive and rational numbers).
package conversion;

public interface ValueConverter {
    Comparable toRational(Comparable value);

    Comparable toComparable(double value);
}

// Stand-in for ojAlgo Scalar.Factory.
package measures;

public interface MeasureFactory {
    Comparable createValue(double value);

    Measure getEmptyValue();

    Comparable toValue(Comparable value);
}

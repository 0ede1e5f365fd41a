// Stand-in for ojAlgo PrimitiveScalar.
package numbers;

public final class DoubleNumber implements NumberValue {
    public static final DoubleNumber ZERO = new DoubleNumber(0.0);
    public final double value;

    public DoubleNumber(double value) {
        this.value = value;
    }

    public double doubleValue() {
        return value;
    }

    @Override
    public int compareTo(Object o) {
        return Double.compare(value, ((DoubleNumber) o).value);
    }
}

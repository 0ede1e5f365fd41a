// Stand-in for ojAlgo Quadruple: an unevaluated sum hi + lo of two doubles.
package numbers;

import java.math.BigDecimal;

public final class DoubleDouble implements NumberValue {
    public static final DoubleDouble ZERO = new DoubleDouble(0.0, 0.0);
    public final double hi, lo;

    public DoubleDouble(double hi, double lo) {
        this.hi = hi;
        this.lo = lo;
    }

    public double doubleValue() {
        return hi + lo;
    }

    public BigDecimal toBigDecimal() {
        return new BigDecimal(hi).add(new BigDecimal(lo));
    }

    @Override
    public int compareTo(Object o) {
        return toBigDecimal().compareTo(((DoubleDouble) o).toBigDecimal());
    }
}

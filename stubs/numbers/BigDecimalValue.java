// Stand-in for ojAlgo BigScalar.
package numbers;

import java.math.BigDecimal;

public final class BigDecimalValue implements NumberValue {
    public static final BigDecimalValue ZERO = new BigDecimalValue(BigDecimal.ZERO);
    public final BigDecimal value;

    public BigDecimalValue(BigDecimal value) {
        this.value = value;
    }

    public double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public int compareTo(Object o) {
        return value.compareTo(((BigDecimalValue) o).value);
    }
}

// Stand-in for ojAlgo NumberDefinition / TypeUtils.toBigDecimal.
package decimals;

import java.math.BigDecimal;

public abstract class DecimalConversions {
    public static BigDecimal toBigDecimal(Comparable c) {
        if (c == null) return BigDecimal.ZERO;
        if (c instanceof BigDecimal) return (BigDecimal) c;
        if (c instanceof numbers.DoubleDouble) return ((numbers.DoubleDouble) c).toBigDecimal();
        if (c instanceof numbers.BigDecimalValue) return ((numbers.BigDecimalValue) c).value;
        if (c instanceof numbers.NumberValue) return new BigDecimal(((numbers.NumberValue) c).doubleValue());
        if (c instanceof Number) return new BigDecimal(c.toString());
        return new BigDecimal(c.toString());
    }
}

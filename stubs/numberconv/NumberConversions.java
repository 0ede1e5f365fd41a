// Stand-in for ojAlgo PrimitiveScalar.valueOf(Comparable).
package numberconv;

import numbers.DoubleNumber;
import numbers.NumberValue;

public abstract class NumberConversions {
    public static Comparable toDoubleNumber(Comparable c) {
        if (c == null) return DoubleNumber.ZERO;
        if (c instanceof DoubleNumber) return c;
        return new DoubleNumber(c instanceof NumberValue ? ((NumberValue) c).doubleValue() : c instanceof Number ? ((Number) c).doubleValue() : Double.parseDouble(c.toString()));
    }
}

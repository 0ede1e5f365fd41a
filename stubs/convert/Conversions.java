// Stand-in for ojAlgo NumberDefinition.doubleValue.
package convert;

public abstract class Conversions {
    public static double toDouble(Comparable c) {
        return c instanceof Number ? ((Number) c).doubleValue() : Double.parseDouble(String.valueOf(c));
    }
}

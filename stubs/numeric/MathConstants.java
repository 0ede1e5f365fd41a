// Stand-in for ojAlgo's decimal constants used by NumberContext.
package numeric;

public abstract class MathConstants {
    public static final int BASE = 10;
    public static final double MIN_TOLERANCE = Math.ulp(1.0);
}

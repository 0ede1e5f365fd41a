// Stand-in for ojAlgo PrimitiveMath (value = ZERO).
package math;

public abstract class MathConstants {
    public static final double value = 0.0;
}

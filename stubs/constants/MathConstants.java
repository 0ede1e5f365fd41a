// Stand-in for ojAlgo's binary constants used by PowerOf2.
package constants;

public abstract class MathConstants {
    public static final int BASE = 2;
}

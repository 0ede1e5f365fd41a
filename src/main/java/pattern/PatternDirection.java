package pattern;

/**
 * A simulator guess: kind is the pattern (1 bullish, 2 bearish), variant the button (2 "up",
 * 1 "down"). True, the rising sound, when the guess matches the way the pattern goes.
 */
public final class PatternDirection {
    public static boolean isBullish(int kind, int variant) {
        return (kind == 1) == (variant == 2);
    }
}

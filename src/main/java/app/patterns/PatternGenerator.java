package app.patterns;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Random;

import builders.TrendPatternBuilder;

/**
 * Picks a candle pattern for the simulator: kind 1 a bullish reversal after a fall, kind 2 its
 * bearish mirror after a rise. Each step is {trend, min/max open back into the previous body,
 * min/max move, min/max upper wick, min/max lower wick} (see TrendPatternBuilder).
 */
public final class PatternGenerator {
    public static final Random random = new Random();

    static final String[] BULLISH = {"Hammer", "Bullish Engulfing", "Morning Star", "Three White Soldiers", "Piercing Line"};
    static final String[] BEARISH = {"Shooting Star", "Bearish Engulfing", "Evening Star", "Three Black Crows", "Dark Cloud Cover"};
    static final float[] FALL = {2, 0, 20, 60, 110, 10, 30, 10, 30};
    static final float[][][] STEPS = {
            {FALL, FALL, {3, 0, 10, 5, 20, 0, 10, 120, 200}},
            {FALL, {2, 0, 10, 30, 60, 5, 20, 5, 20}, {1, -25, -5, 110, 160, 5, 20, 5, 20}},
            {FALL, {2, 0, 10, 100, 150, 10, 30, 10, 30}, {3, -50, -25, 5, 20, 10, 30, 10, 30}, {1, -10, 0, 100, 150, 10, 30, 10, 30}},
            {FALL, FALL, {1, 0, 20, 80, 120, 5, 15, 5, 15}, {1, 0, 20, 80, 120, 5, 15, 5, 15}, {1, 0, 20, 80, 120, 5, 15, 5, 15}},
            {FALL, {2, 0, 10, 100, 140, 10, 30, 10, 30}, {1, -30, -10, 100, 130, 10, 25, 10, 25}},
    };

    public static Pattern generate(WeakReference<Context> contextRef, int kind) {
        int which = random.nextInt(STEPS.length);
        Pattern pattern = new Pattern((kind == 1 ? BULLISH : BEARISH)[which], kind);
        for (float[] s : STEPS[which]) {
            // The bearish patterns mirror the bullish ones: directions and wicks swap.
            boolean mirror = kind != 1;
            int trend = (int) s[0];
            TrendPatternBuilder step = new TrendPatternBuilder(null, 1, mirror && trend != 3 ? 3 - trend : trend);
            step.minBody = s[1];
            step.maxBody = s[2];
            step.minShift = s[3];
            step.maxShift = s[4];
            step.minHighWick = mirror ? s[7] : s[5];
            step.maxHighWick = mirror ? s[8] : s[6];
            step.minLowWick = mirror ? s[5] : s[7];
            step.maxLowWick = mirror ? s[6] : s[8];
            pattern.steps.add(step);
        }
        return pattern;
    }
}

package builders;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.Random;

import patterns.SharedRandom;

/**
 * Makes one candle after a previous one. The new candle opens minBody..maxBody back inside the
 * previous body from its close (a negative value opens beyond the close, a gap), moves
 * minShift..maxShift from its open the way trendDirection says (1 up, 2 down, 3 either), and has
 * wicks of min/maxHighWick above and min/maxLowWick below its body. previousDirection tells which
 * way the previous body runs (1 up, 2 down).
 */
public final class TrendPatternBuilder {
    public final CandleEntry previous;
    public int previousDirection, trendDirection;
    public float minBody, maxBody, minShift, maxShift;
    public float minHighWick, maxHighWick, minLowWick, maxLowWick;
    public float xValue;

    public TrendPatternBuilder(CandleEntry previous, int previousDirection, int trendDirection) {
        this.previous = previous;
        this.previousDirection = previousDirection;
        this.trendDirection = trendDirection;
    }

    /** The candle at xValue after the candle given to the constructor. */
    public CandleEntry generate() {
        return build(previous, previousDirection, xValue);
    }

    /** The same shape after source, one x step on. */
    public CandleEntry generateFrom(CandleEntry source) {
        return build(source, source.getClose() >= source.getOpen() ? 1 : 2, source.getX() + 1);
    }

    private CandleEntry build(CandleEntry prev, int prevDirection, float x) {
        Random random = SharedRandom.random;
        float open = prev.getClose() - (prevDirection == 1 ? 1 : -1) * between(random, minBody, maxBody);
        boolean up = trendDirection == 3 ? random.nextBoolean() : trendDirection == 1;
        float close = open + (up ? 1 : -1) * between(random, minShift, maxShift);
        float high = Math.max(open, close) + between(random, minHighWick, maxHighWick);
        float low = Math.min(open, close) - between(random, minLowWick, maxLowWick);
        return new CandleEntry(x, high, low, open, close);
    }

    static float between(Random random, float min, float max) {
        return max > min ? min + random.nextFloat() * (max - min) : min;
    }
}

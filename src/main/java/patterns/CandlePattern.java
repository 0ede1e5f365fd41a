package patterns;

import java.util.ArrayList;
import java.util.List;

/** Candles to play on the simulator: kind 1 bullish, 2 bearish; steps are TrendPatternBuilders. */
public class CandlePattern {
    public final int kind;
    public final List steps = new ArrayList();

    public CandlePattern(int kind) {
        this.kind = kind;
    }
}

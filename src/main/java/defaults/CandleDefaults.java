package defaults;

import com.github.mikephil.charting.data.CandleEntry;

/** The point the simulator's first candle grows from: price 1000, just left of x = 0. */
public final class CandleDefaults {
    public static final CandleEntry baseCandle = new CandleEntry(-1f, 1000f, 1000f, 1000f, 1000f);
}

package defaults;

import a2.d_2;

/** The point the simulator's first candle grows from: price 1000, just left of x = 0. */
public final class CandleDefaults {
    public static final d_2 baseCandle = new d_2(-1f, 1000f, 1000f, 1000f, 1000f);
}

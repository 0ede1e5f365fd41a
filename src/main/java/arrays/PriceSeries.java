package arrays;

import app.bridge.MultiProxy;

/** A buffer read as rows x columns, column-major: stride = rows, size = columns. */
public final class PriceSeries {
    /** Holds the MarketDataProvider that allocates buffers. */
    public static final MultiProxy factory = new MultiProxy(new MarketDataProvider(), 0);

    public final PriceBuffer buffer;
    public final long stride;
    public final long size;

    public PriceSeries(PriceBuffer buffer, long rows) {
        this.buffer = buffer;
        this.stride = rows;
        this.size = buffer.data.length / rows;
    }
}

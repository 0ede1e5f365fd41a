package arrays;

/** Every stride-th value of a buffer from start (inclusive) to end (exclusive). */
public final class PriceCursor {
    public final PriceBuffer buffer;
    public final long start, end, stride;

    public PriceCursor(PriceBuffer buffer, long start, long end, long stride) {
        this.buffer = buffer;
        this.start = start;
        this.end = end;
        this.stride = stride;
    }

    public double get(long index) {
        long position = start + index * stride;
        if (index < 0 || position >= end) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return buffer.get(position);
    }
}

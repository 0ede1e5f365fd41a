/*
 * Holds prices in a double array indexed by long; the count and each index go through
 * Math.toIntExact, which throws ArithmeticException outside the int range.
 */
package arrays;

/** A flat array of prices. */
public final class PriceBuffer {
    public final double[] data;

    public PriceBuffer(long count) {
        data = new double[Math.toIntExact(count)];
    }

    public void set(long index, double value) {
        data[Math.toIntExact(index)] = value;
    }

    public double get(long index) {
        return data[Math.toIntExact(index)];
    }
}

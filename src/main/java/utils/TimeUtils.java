package utils;

/** Size of an array shape: the product of its dimensions. */
public final class TimeUtils {
    public static long product(long[] shape) {
        long product = 1;
        for (long dimension : shape) {
            product *= dimension;
        }
        return product;
    }
}

package patterns;

import java.util.Random;

/** One random source for the simulator's candle shapes. */
public final class SharedRandom {
    public static final Random random = new Random();
}

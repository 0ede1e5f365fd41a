package generators;

import patterns.SharedRandom;

/** A price walk: each step is Gaussian with STEP as its standard deviation. */
public final class RandomWalk {
    public static final double STEP = 10;
    public double value;

    public double nextDelta() {
        return SharedRandom.random.nextGaussian() * STEP;
    }

    public double advance(double delta) {
        value += delta;
        return value;
    }
}

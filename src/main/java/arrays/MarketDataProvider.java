package arrays;

import prefs.AppPrefs;

/** Allocates price buffers; counts above limits.largeThreshold take the allocator's large path. */
public final class MarketDataProvider {
    public static final class Limits {
        public final long largeThreshold;

        public Limits(long largeThreshold) {
            this.largeThreshold = largeThreshold;
        }
    }

    public final AppPrefs allocator = new AppPrefs();
    public final Limits limits = new Limits(1 << 16);
}

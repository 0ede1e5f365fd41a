// Stand-in for Google Mobile Ads MobileAds.initialize: marks the SDK ready (nothing to fetch).
package util;

import android.content.Context;

public final class AdsInitializer {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}

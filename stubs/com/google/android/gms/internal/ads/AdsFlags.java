// Stand-in for GMA's flag table; initialize(ctx) loads it (nothing to load offline, defaults apply).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlag QUERY_INFO_BG_THREAD = new AdsFlag("gad:query_info_bg_thread", Boolean.FALSE);
    public static final AdsFlag a4 = new AdsFlag("gads:open_gmsg:set_uri_opt_out", Boolean.FALSE);
    public static final AdsFlag Z3 = new AdsFlag("gads:open_gmsg:prepare_intent", Boolean.FALSE);
    public static Context context;

    public static void initialize(Context ctx) {
        context = ctx;
    }
}

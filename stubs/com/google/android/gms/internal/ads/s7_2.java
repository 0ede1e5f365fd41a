// Stand-in for GMA's flag table; a(ctx) loads it (nothing to load offline, defaults apply).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class s7_2 {
    public static final p7_2 ia = new p7_2("gad:query_info_bg_thread", Boolean.FALSE);
    public static final p7_2 a4 = new p7_2("gads:open_gmsg:set_uri_opt_out", Boolean.FALSE);
    public static final p7_2 Z3 = new p7_2("gads:open_gmsg:prepare_intent", Boolean.FALSE);
    public static Context context;

    public static void a(Context ctx) {
        context = ctx;
    }
}

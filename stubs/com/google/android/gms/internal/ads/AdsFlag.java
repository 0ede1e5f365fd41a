// Stand-in for a GMA flag: key a with default value b.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    public final String a;
    public final Object b;

    public AdsFlag(String key, Object defaultValue) {
        a = key;
        b = defaultValue;
    }
}

// Stand-in for a GMA flag: key a with default value b.
package com.google.android.gms.internal.ads;

public final class p7_2 {
    public final String a;
    public final Object b;

    public p7_2(String key, Object defaultValue) {
        a = key;
        b = defaultValue;
    }
}

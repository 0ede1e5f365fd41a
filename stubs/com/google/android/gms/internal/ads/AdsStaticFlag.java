// Stand-in for a GMA static flag; get() reads its value.
package com.google.android.gms.internal.ads;

public final class AdsStaticFlag {
    public static final AdsStaticFlag h = new AdsStaticFlag(Boolean.FALSE);
    public final Object a;

    public AdsStaticFlag(Object value) {
        a = value;
    }

    public Object get() {
        return a;
    }
}

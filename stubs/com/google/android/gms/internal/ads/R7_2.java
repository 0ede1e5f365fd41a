// Stand-in for a GMA static flag; r() reads its value.
package com.google.android.gms.internal.ads;

public final class R7_2 {
    public static final R7_2 h = new R7_2(Boolean.FALSE);
    public final Object a;

    public R7_2(Object value) {
        a = value;
    }

    public Object r() {
        return a;
    }
}

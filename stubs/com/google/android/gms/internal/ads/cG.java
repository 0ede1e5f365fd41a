// Stand-in for a gms-ads builder (obfuscated): keeps the last int given to each setter.
package com.google.android.gms.internal.ads;

public class cG {
    public final int[] values = new int[3];

    public void r0(int value) {
        values[0] = value;
    }

    public void B(int value) {
        values[1] = value;
    }

    public void m(int value) {
        values[2] = value;
    }
}

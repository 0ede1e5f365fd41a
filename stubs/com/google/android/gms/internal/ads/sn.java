// Stand-in for GMA's JavaScript session service holder; x is its session registry.
package com.google.android.gms.internal.ads;

public class sn {
    public Object x;

    public sn(Object registry) {
        x = registry;
    }
}

// Stand-in for R8/GMA check helpers: q drops a value, k starts a message, l rejects the null (0) code of an unboxed enum.
package com.google.android.gms.internal.ads;

public final class CheckHelpers {
    public static void q(Object o) {
    }

    public static StringBuilder k(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void l(int code, String name) {
        if (code == 0) throw new NullPointerException("Parameter specified as non-null is null: method " + name);
    }
}

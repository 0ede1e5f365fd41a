// Stand-in for R8/GMA check helpers: ignore drops a value, startMessage starts a message, checkNotNullParameter rejects the null (0) code of an unboxed enum.
package com.google.android.gms.internal.ads;

public final class CheckHelpers {
    public static void ignore(Object o) {
    }

    public static StringBuilder startMessage(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void checkNotNullParameter(int code, String name) {
        if (code == 0) throw new NullPointerException("Parameter specified as non-null is null: method " + name);
    }
}

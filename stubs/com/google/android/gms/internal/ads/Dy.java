// Stand-in for a GMA callback event carrying an error message (kind 8: QueryInfo failure).
package com.google.android.gms.internal.ads;

public final class Dy {
    public final String a;
    public final int b;

    public Dy(String message, int kind) {
        a = message;
        b = kind;
    }
}

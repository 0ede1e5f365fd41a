// Stand-in for a GMA callback event carrying an error message (kind 8: QueryInfo failure).
package com.google.android.gms.internal.ads;

public final class CallbackErrorEvent {
    public final String a;
    public final int b;

    public CallbackErrorEvent(String message, int kind) {
        a = message;
        b = kind;
    }
}

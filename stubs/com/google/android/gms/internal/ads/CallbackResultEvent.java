// Stand-in for a GMA callback event carrying a result (kind 25: QueryInfo success).
package com.google.android.gms.internal.ads;

public final class CallbackResultEvent {
    public final Object a;
    public final int b;

    public CallbackResultEvent(Object result, int kind) {
        a = result;
        b = kind;
    }
}

// Stand-in for the UMP SDK's ConsentRequestParameters and its builder (x = tagForUnderAgeOfConsent).
package com.google.android.gms.internal.ads;

public final class c0_2 {
    public final int kind;
    public boolean x;

    public c0_2(int kind) {
        this.kind = kind;
    }

    public c0_2(c0_2 builder) {
        this.kind = builder.kind;
        this.x = builder.x;
    }
}

// Stand-in for Google Mobile Ads AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}

// Stand-in for Google Mobile Ads AdRequest: built from its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}

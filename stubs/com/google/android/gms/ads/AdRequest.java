// Stand-in for Google Mobile Ads AdRequest: built from its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequestBuilder request;

    public AdRequest(AdRequestBuilder request) {
        this.request = request;
    }
}

// Stand-in for Google Mobile Ads AdRequest.Builder under the name lessonView uses.
package callbacks;

public class AdCallback extends com.google.android.gms.ads.AdRequestBuilder {
    public AdCallback(int kind) {
        super(kind);
    }
}

// Stand-in for Google Mobile Ads AdRequest.Builder under the name LessonCategories uses.
package adrequest;

public class AdCallback extends com.google.android.gms.ads.AdRequestBuilder {
    public AdCallback(int kind) {
        super(kind);
    }
}

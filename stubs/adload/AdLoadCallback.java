// Stand-in for Google Mobile Ads AdRequest under the name LessonCategories and MultiProxy use.
package adload;

public class AdLoadCallback extends com.google.android.gms.ads.AdRequest {
    public AdLoadCallback(adrequest.AdCallback builder) {
        super(builder);
    }
}

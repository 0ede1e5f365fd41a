// Stand-in for Google Mobile Ads AdRequest under the name lessonView uses.
package adcallbacks;

public class AdLoadCallback extends com.google.android.gms.ads.AdRequest {
    public AdLoadCallback(callbacks.AdCallback builder) {
        super(builder);
    }
}

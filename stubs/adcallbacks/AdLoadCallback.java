// Stand-in for Google Mobile Ads AdRequest under the name lessonView uses.
package adcallbacks;

public class AdLoadCallback extends adrequest.LoadRequest {
    public AdLoadCallback(callbacks.AdCallback builder) {
        super(builder);
    }
}

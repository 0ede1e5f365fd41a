// Stand-in for Google Mobile Ads AdRequest.Builder under the name lessonView uses.
package callbacks;

public class AdCallback extends requestconfig.RequestConfig {
    public AdCallback(int kind) {
        super(kind);
    }
}

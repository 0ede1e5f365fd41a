// Stand-in for Google Mobile Ads AdRequest.Builder.
package requestconfig;

public class RequestConfig {
    public final int kind;

    public RequestConfig(int kind) {
        this.kind = kind;
    }
}

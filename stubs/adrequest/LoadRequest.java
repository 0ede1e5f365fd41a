// Stand-in for Google Mobile Ads AdRequest: built from its builder.
package adrequest;

import requestconfig.RequestConfig;

public class LoadRequest {
    public final RequestConfig request;

    public LoadRequest(RequestConfig request) {
        this.request = request;
    }
}

// Stand-in for androidx.webkit JavaScriptReplyProxyImpl: posts replies through the boundary proxy.
package webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}

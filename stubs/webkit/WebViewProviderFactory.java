// Stand-in for androidx.webkit WebViewProviderFactory.
package webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webview);

    String[] getWebFeatures();

    StaticsBoundaryInterface getStatics();
}

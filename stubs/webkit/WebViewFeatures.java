// Stand-in for androidx.webkit WebViewFeatureInternal: a feature is supported when the WebView provider lists it (none here).
package webkit;

import java.util.HashSet;
import java.util.Set;

public final class WebViewFeatures {
    public static final Set<String> providerFeatures = new HashSet<>();
    public static final WebViewFeatures WEB_MESSAGE_ARRAY_BUFFER = new WebViewFeatures("WEB_MESSAGE_ARRAY_BUFFER");
    public final String name;

    public WebViewFeatures(String name) {
        this.name = name;
    }

    public boolean isSupportedByWebView() {
        return providerFeatures.contains(name);
    }
}

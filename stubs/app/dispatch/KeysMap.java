// Stand-in for Crashlytics KeysMap: the custom keys.
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public final class KeysMap {
    public final Map<String, String> keys = new HashMap<>();
}

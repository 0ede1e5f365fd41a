// Stand-in for Crashlytics SettingsJsonTransform.
package crashsettings;

import org.json.JSONException;
import org.json.JSONObject;

import time.TimeProvider;

public interface SettingsJsonTransform {
    Settings buildFromJson(TimeProvider clock, JSONObject json) throws JSONException;
}

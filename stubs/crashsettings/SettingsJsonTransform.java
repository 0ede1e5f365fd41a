// Stand-in for Crashlytics SettingsJsonTransform.
package crashsettings;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

public interface SettingsJsonTransform {
    Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException;
}

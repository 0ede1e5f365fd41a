// Stand-in for Crashlytics SettingsV3JsonTransform.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import crashsettings.SettingsJsonTransform;

public interface SettingsJsonParser extends SettingsJsonTransform {
    Settings parseSettings(CurrentTimeProvider clock, JSONObject json) throws JSONException;

    @Override
    default crashsettings.Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException {
        return parseSettings(clock, json);
    }
}

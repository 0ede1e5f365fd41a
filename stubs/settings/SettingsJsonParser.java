// Stand-in for Crashlytics SettingsV3JsonTransform.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import clock.TimeProvider;
import crashsettings.SettingsJsonTransform;

public interface SettingsJsonParser extends SettingsJsonTransform {
    Settings parseSettings(TimeProvider clock, JSONObject json) throws JSONException;

    @Override
    default crashsettings.Settings buildFromJson(time.TimeProvider clock, JSONObject json) throws JSONException {
        return parseSettings(clock, json);
    }
}

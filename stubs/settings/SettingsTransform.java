// Stand-in for Crashlytics DefaultSettingsJsonTransform (the clock is what the style stands for; only its presence is checked).
package settings;

import java.util.Objects;

import org.json.JSONObject;

import app.style.CalendarItemStyle;
import crashsettings.SettingsJsonTransform;

public interface SettingsTransform extends SettingsJsonTransform {
    AppSettings createConfig(CalendarItemStyle clock, JSONObject json);

    @Override
    default crashsettings.Settings buildFromJson(com.google.firebase.crashlytics.internal.common.CurrentTimeProvider clock, JSONObject json) {
        Objects.requireNonNull(clock);
        return createConfig(new CalendarItemStyle(0), json);
    }
}

// Stand-in for Remote Config ConfigContainer: its personalization metadata and values.
package app.tasks;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject personalization;
    public final JSONObject values;

    public ConfigSnapshot(JSONObject personalization, JSONObject values) {
        this.personalization = personalization;
        this.values = values;
    }
}

// Stand-in for Firebase Messaging SharedPreferencesQueue: a queue saved as one separated string.
package app.prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PrefsQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PrefsQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

// Stand-in for Firebase Perf DeviceCacheManager: its shared preferences, opened once.
package prefs;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public volatile SharedPreferences preferences;
}

// Stand-in for FirebaseRemoteConfig: no server, so fetched holds only what a caller puts in; fetchAndActivate copies it to the active values; missing keys read as false / "".
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.TaskImpl;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });
    public final Map<String, String> fetched = new ConcurrentHashMap<>();
    public final Map<String, String> values = new ConcurrentHashMap<>();
    public volatile FirebaseRemoteConfigSettingsBuilder settings = new FirebaseRemoteConfigSettingsBuilder(0);

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public TaskImpl<Boolean> fetchAndActivate() {
        boolean changed = !values.equals(fetched);
        values.clear();
        values.putAll(fetched);
        TaskImpl<Boolean> task = new TaskImpl<>();
        task.setResult(changed);
        return task;
    }

    public boolean getBoolean(String key) {
        String v = values.get(key);
        // Only "true" in any case and "1" count here; the SDK also accepts t, yes, y and on.
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    public String getString(String key) {
        String v = values.get(key);
        return v != null ? v : "";
    }
}

// Stand-in for FirebaseRemoteConfig's setConfigSettingsAsync call (kind 0): stores the settings.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsTask implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final FirebaseRemoteConfigSettingsBuilder settings;

    public SetConfigSettingsTask(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettingsBuilder settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // The settings are kept in memory only; the SDK persists them in shared preferences.
        config.settings = settings;
        return null;
    }
}

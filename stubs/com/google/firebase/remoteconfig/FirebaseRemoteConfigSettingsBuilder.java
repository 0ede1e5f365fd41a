// Stand-in for FirebaseRemoteConfigSettings and its Builder (seconds; kind 0 = builder with the SDK defaults 60 s / 12 h).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettingsBuilder {
    public long fetchTimeout;
    public long minimumFetchInterval;

    public FirebaseRemoteConfigSettingsBuilder() {
    }

    public FirebaseRemoteConfigSettingsBuilder(int kind) {
        fetchTimeout = 60L;
        minimumFetchInterval = 43200L;
    }

    public FirebaseRemoteConfigSettingsBuilder setMinimumFetchInterval(long seconds) {
        if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        minimumFetchInterval = seconds;
        return this;
    }
}

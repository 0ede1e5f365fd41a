// Stand-in for Firebase Remote Config's setConfigSettingsAsync call (kind 0): stores the settings.
package remoteconfig;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable<Void> {
    public final RemoteConfig config;
    public final int kind;
    public final RequestConfigBuilder settings;

    public RemoteConfigTask(RemoteConfig config, int kind, RequestConfigBuilder settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}

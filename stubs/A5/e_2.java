// Stand-in for Firebase Remote Config under the name settingsFragment uses: e = getInstance, c = getBoolean, f = getString.
package A5;

import remoteconfig.RemoteConfig;

public abstract class e_2 {
    public static e_2 e() {
        return RemoteConfig.getInstance();
    }

    public abstract boolean c(String key);

    public abstract String f(String key);
}

// Stand-in for Crashlytics Settings as built by the v3 JSON transform.
package settings;

public class Settings extends crashsettings.Settings {
    public Settings(long expiresAtMillis, Object sessionData, Object featureFlagData, double rate, double backoffBase, int backoffStepSeconds) {
        super(expiresAtMillis, sessionData, featureFlagData, rate, backoffBase, backoffStepSeconds);
    }
}

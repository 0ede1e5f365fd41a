// Stand-in for Crashlytics Settings as built by the default JSON transform.
package settings;

public class AppSettings extends crashsettings.Settings {
    public AppSettings(long expiresAtMillis, Object sessionData, Object featureFlagData, double rate, double backoffBase, int backoffStepSeconds) {
        super(expiresAtMillis, sessionData, featureFlagData, rate, backoffBase, backoffStepSeconds);
    }
}

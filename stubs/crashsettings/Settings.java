// Stand-in for Crashlytics Settings: expiry, session data, feature flags and on-demand upload limits.
package crashsettings;

public class Settings {
    public final long expiresAtMillis;
    public final Object sessionData;
    public final Object featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * Unlike Crashlytics' Settings, this stub keeps no settings version or cache duration.
     */
    public Settings(long expiresAtMillis, Object sessionData, Object featureFlagData, double rate, double backoffBase, int backoffStepSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = rate;
        this.onDemandBackoffBase = backoffBase;
        this.onDemandBackoffStepDurationSeconds = backoffStepSeconds;
    }
}

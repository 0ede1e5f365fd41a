// Stand-in for Crashlytics Settings.FeatureFlagData as the default transform builds it.
package settings;

public final class FeatureFlags {
    public final boolean collectReports, collectAnrs, collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}

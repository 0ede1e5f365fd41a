// Stand-in for Crashlytics Settings.FeatureFlagData (Kotlin, as the caller passes named arguments).
package settings

class Features(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)

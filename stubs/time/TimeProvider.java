// Stand-in for Crashlytics CurrentTimeProvider as the settings controller names it.
package time;

public interface TimeProvider extends clock.TimeProvider {
}

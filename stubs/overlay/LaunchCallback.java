// Stand-in for GMA's overlay launch callback.
package overlay;

public interface LaunchCallback {
    void onLaunched();
}

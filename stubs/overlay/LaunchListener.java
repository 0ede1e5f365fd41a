// Stand-in for GMA's overlay launch result listener.
package overlay;

public interface LaunchListener {
    void onResultCode(int resultCode);

    void onLaunchResult(boolean launched);
}

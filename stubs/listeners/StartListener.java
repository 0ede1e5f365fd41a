// Stand-in for Glide LifecycleListener (start only).
package listeners;

public interface StartListener {
    void onStart();
}

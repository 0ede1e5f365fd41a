// Stand-in for Glide Lifecycle: notifyStart = addListener, onReady = removeListener.
package listeners;

public interface ListenerRegistry {
    void notifyStart(StartListener listener);

    void onReady(StartListener listener);
}

// Stand-in for Firebase components Subscriber.
package events;

import java.util.concurrent.Executor;

public interface EventSubscriber {
    void addListener(Executor executor, EventHandler listener);
}

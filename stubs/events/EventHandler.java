// Stand-in for Firebase components EventHandler.
package events;

public interface EventHandler {
    void handle(Object event);
}

// Stand-in for the Firebase event type the listener registry files its listeners under.
package events;

public final class ListenerEventType {
}

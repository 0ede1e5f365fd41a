// Stand-in for Firebase components Publisher (the registry publishes nothing here).
package events;

public interface EventPublisher {
}

// Stand-in for a library listener role of the merged MultiHelper; it declares nothing of its own.
package events;

public interface EventSink {
}

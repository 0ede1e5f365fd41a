// Stand-in for datatransport Priority.
package priority;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}

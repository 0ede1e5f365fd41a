/*
 * Callback for named numeric events, plus a cache key the implementation supplies.
 */
package tracing;

public interface Tracer {
    void onEvent(String name, long value);

    String getCacheKey();
}

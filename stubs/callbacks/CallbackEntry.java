// Stand-in for a library's pending callback: a result handler and its tag.
package callbacks;

public final class CallbackEntry {
    public final Object handler;
    public final Object tag;

    public CallbackEntry(Object handler, Object tag) {
        this.handler = handler;
        this.tag = tag;
    }
}

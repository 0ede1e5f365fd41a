// Stand-in for datatransport TransportImpl: the context its events go out under.
package transport;

public final class TransportHandle {
    public final EventContext baseContext;

    public TransportHandle(EventContext baseContext) {
        this.baseContext = baseContext;
    }
}

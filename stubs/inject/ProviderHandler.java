// Stand-in for Firebase components Deferred.DeferredHandler: told when a provider becomes available.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}

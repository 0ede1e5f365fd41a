// Stand-in for Firebase components OptionalProvider: a provider set once later, with a waiting handler.
package app.tasks;

import inject.ProviderHandler;
import inject.ValueProvider;

public final class DeferredProvider implements ValueProvider {
    public static final ValueProvider NOT_PROVIDED = () -> null;

    public ProviderHandler handler = provider -> { };
    public volatile ValueProvider provider = NOT_PROVIDED;

    @Override
    public Object get() {
        return provider.get();
    }
}

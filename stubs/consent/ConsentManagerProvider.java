// Stand-in for the UMP SDK's double-check provider: creates the ConsentManager once.
package consent;

import app.state.Provider;

public final class ConsentManagerProvider {
    private final Provider provider;
    private Object instance;

    public ConsentManagerProvider(Provider provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (instance == null) instance = provider.create();
        return instance;
    }
}

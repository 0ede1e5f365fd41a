// Stand-in for the UMP SDK's ConsentInformation: the status lives in storage.preferences and is readable once initialized (set by an update).
package app.state;

import consent.ConsentComponent;

public final class ConsentManager {
    public final Object lock = new Object();
    public boolean initialized;
    public boolean updateRequested;
    public final ConsentStore storage;
    public final ConsentComponent component;
    public final ConsentTracker tracker;

    public ConsentManager(ConsentStore storage, ConsentComponent component, ConsentTracker tracker) {
        this.storage = storage;
        this.component = component;
        this.tracker = tracker;
    }
}

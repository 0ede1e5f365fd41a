// Stand-in for datatransport WorkInitializer: the guard its rescheduling runs under.
package app.transport;

import app.guard.CriticalSectionGuard;

public final class StoreInitializer {
    public final CriticalSectionGuard guard;

    public StoreInitializer(CriticalSectionGuard guard) {
        this.guard = guard;
    }
}

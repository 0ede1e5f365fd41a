// Stand-in for datatransport SynchronizationGuard: runs a section under its lock.
package app.guard;

public class CriticalSectionGuard {
    public synchronized void runCriticalSection(Runnable section) {
        section.run();
    }
}

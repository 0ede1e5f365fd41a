// Stand-in for Firebase Perf PendingPerfEvent: a metric and its process state.
package gauges;

public final class PendingRecord {
    public final Object metric;
    public final Object state;

    public PendingRecord(Object metric, Object state) {
        this.metric = metric;
        this.state = state;
    }
}

// Stand-in for Firebase Perf TransportManager's pending-metric log: metrics are dropped (no network here).
package gauges;

public class MetricRecorder {
    public void record(Object metric, Object state) {
    }
}

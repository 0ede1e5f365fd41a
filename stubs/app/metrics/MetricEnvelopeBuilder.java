// Stand-in for Firebase Perf PerfMetric.Builder: its message is never shared, so there is nothing to copy.
package app.metrics;

public final class MetricEnvelopeBuilder {
    public final MetricEnvelope instance = new MetricEnvelope();

    public void copyOnWrite() {
    }
}

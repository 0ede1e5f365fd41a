// Stand-in for Firebase Perf TransportManager: metrics are dropped (no network here).
package app.transport;

import app.metrics.MetricEnvelopeBuilder;

public class MetricSender {
    public void send(MetricEnvelopeBuilder builder, app.metrics.ProcessState state) {
    }

    public void c(metrics.TraceRecord trace, metrics.ProcessState state) {
    }
}

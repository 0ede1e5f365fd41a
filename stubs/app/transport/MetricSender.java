// Stand-in for Firebase Perf TransportManager: metrics are dropped (no network here).
package app.transport;

import app.metrics.MetricEnvelopeBuilder;

public class MetricSender {
    public void send(MetricEnvelopeBuilder builder, com.google.firebase.perf.v1.ApplicationProcessState state) {
    }

    public void c(metrics.TraceRecord trace, com.google.firebase.perf.v1.ApplicationProcessState state) {
    }
}

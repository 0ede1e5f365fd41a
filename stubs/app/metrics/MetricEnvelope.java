// Stand-in for Firebase Perf PerfMetric: holds one request, trace or gauge record.
package app.metrics;

public final class MetricEnvelope {
    public RequestMetric requestMetric;
    public TraceRecord traceRecord;
    public GaugeRecord gaugeRecord;

    public static MetricEnvelopeBuilder newBuilder() {
        return new MetricEnvelopeBuilder();
    }

    /**
     * These setters take null and set no has-bit, unlike protobuf-lite's.
     */
    public static void setRequestMetric(MetricEnvelope envelope, RequestMetric metric) {
        envelope.requestMetric = metric;
    }

    public static void setTraceRecord(MetricEnvelope envelope, TraceRecord trace) {
        envelope.traceRecord = trace;
    }

    public static void setGaugeRecord(MetricEnvelope envelope, GaugeRecord gauge) {
        envelope.gaugeRecord = gauge;
    }
}

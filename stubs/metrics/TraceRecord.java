// Stand-in for Firebase Perf TraceMetric as AppStartTrace logs it.
package metrics;

public final class TraceRecord {
}

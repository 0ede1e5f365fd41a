// Stand-in for Firebase Perf's TraceRecord proto message.
package app.metrics;

public final class TraceRecord {
}

// Stand-in for Firebase Perf's RequestMetric proto message.
package app.metrics;

public final class RequestMetric {
}

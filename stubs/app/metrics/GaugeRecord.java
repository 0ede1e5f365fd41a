// Stand-in for Firebase Perf's GaugeRecord proto message.
package app.metrics;

public final class GaugeRecord {
}

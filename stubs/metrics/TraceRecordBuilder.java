// Stand-in for Firebase Perf TraceMetric.Builder.
package metrics;

public final class TraceRecordBuilder {
    public Object build() {
        return new TraceRecord();
    }
}

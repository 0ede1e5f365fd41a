// Stand-in for Crashlytics StackTraceTrimmingStrategy.
package traces;

public interface FrameTrimmer {
    StackTraceElement[] removeRepeatedFrames(StackTraceElement[] stackTrace);
}

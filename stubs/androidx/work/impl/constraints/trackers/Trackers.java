// Stand-in for androidx.work Trackers: holds no constraint trackers here.
package androidx.work.impl.constraints.trackers;

public final class Trackers {
}

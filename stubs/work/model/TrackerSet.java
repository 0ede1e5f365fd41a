// Stand-in for androidx.work Trackers: holds no constraint trackers here.
package work.model;

public final class TrackerSet {
}

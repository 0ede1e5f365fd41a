// Stand-in for kotlin.ranges.IntProgression: first..last by step.
package ranges;

/**
 * Unlike Kotlin, a zero step isn't rejected.
 */
public final class SteppedIntRange {
    public final int first, last, step;

    public SteppedIntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int v) {
        return (step > 0 ? v >= first && v <= last : v <= first && v >= last) && (v - first) % step == 0;
    }
}

// Stand-in for WorkManager WorkGenerationalId: a work id with its generation.
package androidx.work.impl.model;

import java.util.Objects;

public final class WorkGenerationalId {
    public final String a;
    public final int b;

    public WorkGenerationalId(String id, int generation) {
        a = id;
        b = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkGenerationalId && ((WorkGenerationalId) o).a.equals(a) && ((WorkGenerationalId) o).b == b;
    }

    @Override
    public int hashCode() {
        // Comes out 961 above the library's data-class hash, 31 × id hash + generation.
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + a + ", generation=" + b + ")";
    }
}

// Stand-in for WorkManager WorkGenerationalId: a work id with its generation.
package l1;

import java.util.Objects;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String id, int generation) {
        a = id;
        b = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).a.equals(a) && ((j_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + a + ", generation=" + b + ")";
    }
}

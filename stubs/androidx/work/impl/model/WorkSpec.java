// Stand-in for WorkManager WorkSpec: a = id, t = generation.
package androidx.work.impl.model;

public class WorkSpec {
    public final String a;
    public final int t;

    public WorkSpec(String id, int generation) {
        a = id;
        t = generation;
    }
}

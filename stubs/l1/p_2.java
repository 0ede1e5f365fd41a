// Stand-in for WorkManager WorkSpec: a = id, t = generation.
package l1;

public class p_2 {
    public final String a;
    public final int t;

    public p_2(String id, int generation) {
        a = id;
        t = generation;
    }
}

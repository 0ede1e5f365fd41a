// Stand-in for FirebaseApp: c = getInstance, a = checkNotDeleted, c (field) = options.
package p4;

public final class f_2 {
    private static final f_2 instance = new f_2();
    public final h_2 c = new h_2();

    public static f_2 c() {
        return instance;
    }

    /** Never deleted here. */
    public void a() {
    }
}

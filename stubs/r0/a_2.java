// Stand-in for androidx CreationExtras.Empty.
package r0;

public final class a_2 extends creation.CreationData {
    public static final a_2 b = new a_2();
}

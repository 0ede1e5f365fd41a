// Stand-in for androidx ActivityResultContracts (kind 1: RequestMultiplePermissions).
package h;

public class a_2 {
    public final int kind;

    public a_2(int kind) { this.kind = kind; }
}

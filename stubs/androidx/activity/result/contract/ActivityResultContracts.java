// Stand-in for androidx ActivityResultContracts (kind 1: RequestMultiplePermissions).
package androidx.activity.result.contract;

public class ActivityResultContracts {
    public final int kind;

    public ActivityResultContracts(int kind) { this.kind = kind; }
}

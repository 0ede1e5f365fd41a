// Stand-in for androidx ViewModel: b() clears it.
package androidx.lifecycle;

public abstract class ViewModel {
    public boolean cleared;

    // clear(): onCleared
    public void b() { cleared = true; }
}

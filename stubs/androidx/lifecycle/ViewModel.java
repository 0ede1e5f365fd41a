// Stand-in for androidx ViewModel: clear() marks it cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    public boolean cleared;

    public void clear() { cleared = true; }
}

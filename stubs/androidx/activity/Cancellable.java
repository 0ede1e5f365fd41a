// Stand-in for androidx.activity Cancellable: undoes one registration.
package androidx.activity;

public interface Cancellable {
    void cancel();
}

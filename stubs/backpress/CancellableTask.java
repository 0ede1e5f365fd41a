// Stand-in for androidx.activity Cancellable: undoes one registration.
package backpress;

public interface CancellableTask {
    void cancel();
}

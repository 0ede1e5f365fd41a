// Stand-in for Play services Tasks' Task (long member names); B3.i_2 adds the short ones.
package tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    /** addOnCompleteListener: runs on the main thread once the task completes. */
    public abstract Task<T> addListener(CompleteListener listener);
}

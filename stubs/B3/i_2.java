// Stand-in for Play services Tasks' Task under its short member names.
package B3;

import java.util.concurrent.Executor;

public abstract class i_2<T> extends tasks.Task<T> {
    /** addOnSuccessListener */
    public abstract i_2<T> g(Executor executor, OnSuccessListener listener);

    /** addOnFailureListener */
    public abstract i_2<T> e(Executor executor, OnFailureListener listener);

    /** addOnCanceledListener */
    public abstract i_2<T> b(Executor executor, OnCanceledListener listener);

    /** continueWith */
    public abstract i_2 i(Executor executor, Continuation continuation);

    /** isComplete */
    public abstract boolean n();

    /** isSuccessful */
    public abstract boolean o();

    /** isCanceled */
    public abstract boolean m();

    /** getResult */
    public abstract T k();

    /** getException */
    public abstract Exception j();
}

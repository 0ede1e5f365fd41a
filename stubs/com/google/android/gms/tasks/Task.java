// Stand-in for Play services Tasks' Task: the long member names, then the short ones.
package com.google.android.gms.tasks;

import tasks.CompleteListener;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    /** addOnCompleteListener: runs on the main thread once the task completes. */
    public abstract Task<T> addListener(CompleteListener listener);

    /** addOnSuccessListener */
    public abstract Task<T> g(Executor executor, OnSuccessListener listener);

    /** addOnFailureListener */
    public abstract Task<T> e(Executor executor, OnFailureListener listener);

    /** addOnCanceledListener */
    public abstract Task<T> b(Executor executor, OnCanceledListener listener);

    /** continueWith */
    public abstract Task i(Executor executor, Continuation continuation);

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

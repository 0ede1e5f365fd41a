// Stand-in for Play services Tasks' Task.
package com.google.android.gms.tasks;

import tasks.CompleteListener;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    /** addOnCompleteListener: runs on the main thread once the task completes. */
    public abstract Task<T> addListener(CompleteListener listener);

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract Task continueWith(Executor executor, Continuation continuation);

    public abstract boolean isComplete();

    public abstract boolean isCanceled();
}

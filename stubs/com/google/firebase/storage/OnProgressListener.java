// Stand-in for Firebase Storage's OnProgressListener.
package com.google.firebase.storage;

public interface OnProgressListener {
    void onProgress(c_2.Snapshot snapshot);
}

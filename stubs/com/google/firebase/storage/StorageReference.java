// Stand-in for Firebase StorageReference: w = gs://bucket/path.
package com.google.firebase.storage;

import android.net.Uri;

public final class StorageReference {
    public final Uri w;
    public final FirebaseStorage storage;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        this.w = uri;
        this.storage = storage;
    }

    public StorageReference child(String pathString) {
        Uri.Builder builder = w.buildUpon();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) builder.appendPath(segment);
        }
        return new StorageReference(builder.build(), storage);
    }
}

// Stand-in for Firebase StorageReference: storageUri = gs://bucket/path.
package com.google.firebase.storage;

import android.net.Uri;

public final class StorageReference {
    public final Uri storageUri;
    public final FirebaseStorage storage;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        this.storageUri = uri;
        this.storage = storage;
    }

    /**
     * An empty path gives back the same path here, while the SDK throws.
     */
    public StorageReference child(String pathString) {
        Uri.Builder builder = storageUri.buildUpon();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) builder.appendPath(segment);
        }
        return new StorageReference(builder.build(), storage);
    }
}

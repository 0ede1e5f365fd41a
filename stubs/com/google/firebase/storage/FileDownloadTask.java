// Stand-in for Firebase Storage's FileDownloadTask: copies the object at the reference's path from the local folder named by the system property storage.dir (never the network) to the destination file; success, failure and progress listeners (Tasks listener types / OnProgressListener).
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FileDownloadTask {
    public static final class Snapshot {
        public final long bytesTransferred;
        public final long totalByteCount;

        Snapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }
    }

    public final StorageReference reference;
    public final Uri destination;
    public final ListenerManager successManager = new ListenerManager((l, e) -> ((OnSuccessListener) l).onSuccess(e));
    public final ListenerManager failureManager = new ListenerManager((l, e) -> ((OnFailureListener) l).onFailure((Exception) e));
    public final ListenerManager progressManager = new ListenerManager((l, e) -> ((OnProgressListener) l).onProgress((Snapshot) e));
    /** 1 created, 2 queued, 4 in progress, 128 succeeded, 64 failed (as in StorageTask). */
    public int state = 1;
    private Snapshot last = new Snapshot(0, -1);
    private Exception error;

    public FileDownloadTask(StorageReference reference, Uri destination) {
        this.reference = reference;
        this.destination = destination;
    }

    /** tryChangeState: only a created task can be queued. */
    public synchronized boolean tryChangeState(int newState) {
        if (newState == 2 && state != 1) return false;
        state = newState;
        return true;
    }

    /** The copy. */
    public void run() {
        synchronized (this) {
            state = 4;
        }
        String dir = System.getProperty("storage.dir");
        try {
            if (dir == null) throw new FileNotFoundException("No local storage folder: set -Dstorage.dir");
            File source = new File(dir, reference.storageUri.getPath());
            long total = source.length();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination.getPath())) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    last = new Snapshot(done, total);
                    progressManager.fire(last, false);
                }
            }
            synchronized (this) {
                state = 128;
            }
        } catch (IOException e) {
            new File(destination.getPath()).delete();
            error = e;
            synchronized (this) {
                state = 64;
            }
        }
    }

    /** Tells the listeners of the outcome (called after run, even when it throws). */
    public void ensureFinalState() {
        boolean ok;
        synchronized (this) {
            if (state != 128 && state != 64) {
                state = 64;
                if (error == null) error = new IOException("The download did not finish.");
            }
            ok = state == 128;
        }
        if (ok) successManager.fire(last, true);
        else failureManager.fire(error, true);
    }
}

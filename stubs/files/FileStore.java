// Stand-in for Crashlytics FileStore: the app's files directory.
package files;

import java.io.File;

public final class FileStore {
    public final File filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}

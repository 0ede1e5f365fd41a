// Stand-in for Crashlytics MetaDataStore: writes a session's keys as JSON into a folder.
package app.dispatch;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class MetadataStore {
    public final File folder;

    public MetadataStore(File folder) {
        this.folder = folder;
    }

    public void writeKeyData(String sessionId, Map keys, boolean internal) {
        File file = new File(folder, sessionId + (internal ? "internal-keys" : "keys"));
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException e) {
            file.delete();
        }
    }
}

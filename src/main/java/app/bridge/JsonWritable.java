/*
 * Contract for objects that write themselves into an Android JsonWriter.
 */
package app.bridge;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}

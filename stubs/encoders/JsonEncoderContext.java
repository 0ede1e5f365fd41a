// Stand-in for Firebase JsonValueObjectEncoderContext: writes values as JSON, objects through their registered encoder.
package encoders;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders, valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) return this;
        jsonWriter.name(name);
        return add(value);
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) jsonWriter.nullValue();
        else if (value instanceof Number) jsonWriter.value((Number) value);
        else if (value instanceof Boolean) jsonWriter.value((Boolean) value);
        else if (value instanceof CharSequence || value instanceof Enum) jsonWriter.value(value.toString());
        else if (value instanceof Iterable) {
            jsonWriter.beginArray();
            for (Object o : (Iterable) value) add(o);
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            // Keys of any type are turned into text here, while Firebase accepts only String keys
            // in maps.
            for (Object e : ((Map) value).entrySet()) add(String.valueOf(((Map.Entry) e).getKey()), ((Map.Entry) e).getValue());
            jsonWriter.endObject();
        } else {
            // valueEncoders is never read here, unlike Firebase, which tries a type's ValueEncoder
            // after its ObjectEncoder.
            Object enc = objectEncoders.get(value.getClass());
            if (enc == null) enc = fallbackEncoder;
            if (!(enc instanceof ObjectEncoder)) throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            jsonWriter.beginObject();
            ((ObjectEncoder) enc).encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}

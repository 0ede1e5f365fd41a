// Stand-in for Firebase JsonDataEncoderBuilder: encoders registered per class.
package encoders;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map<Class, Object> objectEncoders = new HashMap<>();
    public final Map<Class, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;

    public JsonEncoderConfig register(Class type, Object encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}

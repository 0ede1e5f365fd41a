// Stand-in for Firebase ObjectEncoder: writes a value's fields into the context.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonEncoderContext context) throws IOException;
}

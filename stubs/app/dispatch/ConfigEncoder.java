// Stand-in for the generated firebase-encoders encoder of the config classes: they hold no fields to write.
package app.dispatch;

import encoders.JsonEncoderContext;
import encoders.ObjectEncoder;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    @Override
    public void encode(Object value, JsonEncoderContext context) {
    }
}

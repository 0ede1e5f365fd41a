/*
 * Builds, once when the class loads, an encoder registry that maps both EncoderConfig and
 * AutoEncoderConfig to the shared ConfigEncoder instance, and publishes it as a MultiProxy.
 */
package app.dispatch;

import app.bridge.MultiProxy;
import app.encoding.EncoderRegistry;

public abstract class EncoderConfig {

    public static final MultiProxy config;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        Class<EncoderConfig> cls = EncoderConfig.class;
        ConfigEncoder encoder = ConfigEncoder.INSTANCE;
        registry.register(cls, encoder);
        registry.register(AutoEncoderConfig.class, encoder);

        // The proxy gets the filled registry and the fixed integer 19.
        config = new MultiProxy(registry, 19);
    }


}

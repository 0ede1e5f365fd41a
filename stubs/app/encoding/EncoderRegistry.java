// Stand-in for Firebase JsonDataEncoderBuilder as the config encoder registers itself on it.
package app.encoding;

public final class EncoderRegistry extends encoders.JsonEncoderConfig {
}

// Stand-in for the generated firebase-encoders AutoValue config class.
package app.dispatch;

public final class AutoEncoderConfig {
}

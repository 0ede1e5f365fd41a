// Stand-in for Firebase App Check's Logger.
package tokens;

public final class TokenLogger {
    public static final TokenLogger DEFAULT = new TokenLogger("FirebaseAppCheck");

    public final String tag;

    public TokenLogger(String tag) {
        this.tag = tag;
    }
}

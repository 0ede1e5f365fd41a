// Stand-in for Firebase App Check's DefaultAppCheckToken: a stored token string and its kind.
package auth;

public final class AppToken {
    public final String token;
    public final boolean unknownType;

    private AppToken(String token, boolean unknownType) {
        this.token = token;
        this.unknownType = unknownType;
    }

    public static AppToken fromDefaultToken(String token) {
        return new AppToken(token, false);
    }

    public static AppToken fromUnknownToken(String token) {
        return new AppToken(token, true);
    }
}

// Stand-in for a Crashlytics/ads value pair kept in rollout lists.
package app.tokens;

public final class Token {
    public final Object w;
    public final Object x;

    public Token(Object w, Object x) {
        this.w = w;
        this.x = x;
    }
}

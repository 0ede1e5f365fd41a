// Stand-in for GMA's network log singleton.
package app.bridge;

public final class NetworkLog {
    public static final NetworkLog instance = new NetworkLog();
}

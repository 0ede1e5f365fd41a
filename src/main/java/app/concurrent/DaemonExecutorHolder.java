/*
 * Forces the daemon pool to be initialized before the singleton INSTANCE is created.
 */
package app.concurrent;

public final class DaemonExecutorHolder {
    public static final DaemonExecutorHolder INSTANCE;

    static {
        DaemonThreadPool.DAEMON_POOL.getClass();
        INSTANCE = new DaemonExecutorHolder();
    }
}

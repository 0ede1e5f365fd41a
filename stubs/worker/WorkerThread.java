// Stand-in for ProfileInstaller's background thread, named after the package path it works on.
package worker;

public final class WorkerThread extends Thread {
    public final int kind;

    public WorkerThread(String name, int kind) {
        super(name);
        this.kind = kind;
        setDaemon(true);
    }
}

// Stand-in for kotlinx.coroutines CompletedExceptionally: a = the cause.
package o8;

public class q_2 {
    public final Throwable a;
    public volatile boolean handled;

    public q_2(Throwable cause, boolean handled) {
        a = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}

// Stand-in for OneSignal's ContinueResult.
package callbacks;

public final class CallbackResult {
    public final boolean isSuccess;
    public final Object data;
    public final Throwable throwable;

    public CallbackResult(boolean isSuccess, Object data, Throwable throwable) {
        this.isSuccess = isSuccess;
        this.data = data;
        this.throwable = throwable;
    }
}

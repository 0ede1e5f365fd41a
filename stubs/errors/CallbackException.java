// Stand-in for a library callback failure.
package errors;

public class CallbackException extends Exception {
    public CallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}

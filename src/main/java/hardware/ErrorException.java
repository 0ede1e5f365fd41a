/*
 * Unchecked exception that carries an integer kind along with the usual message and cause. The
 * kind-only constructor gets its message from messageFor. toString uses the kind to choose between
 * a short-class-name format for DEFAULT_KIND and the standard Throwable format for every other
 * kind.
 */
package hardware;

import text.Texts;

public class ErrorException extends RuntimeException {

    public static final int DEFAULT_KIND = 0;

    /** The exception kind */
    public final int kind;
    
    /** Create a new exception, with a fixed message for some kinds. */
    public ErrorException(int kind) {
        // Only kinds 9 and 5 get a fixed text. Any other kind, DEFAULT_KIND included, gives a null
        // message.
        super(messageFor(kind));
        this.kind = kind;
    }
    
    public ErrorException(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
    
    public ErrorException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public ErrorException(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
    
    @Override
    public String toString() {
        switch (kind) {
            case DEFAULT_KIND:
                String shortClassName = ErrorException.class.getSimpleName();
                String message = getLocalizedMessage();
                // With a null message, for example kind 0 built through the int-only constructor,
                // the result is just "ErrorException" with no colon.
                return (message != null) ? Texts.concat(shortClassName, ": ", message) : shortClassName;
            default:
                return super.toString();
        }
    }
    
    private static String messageFor(final int code) {
        switch (code) {
            case 9:
                return "Detaching surface timed out.";
            case 5:
                return "Message was missing required fields.  (Lite runtime could not determine which fields were missing).";
            default:
                return null;
        }
    }
}

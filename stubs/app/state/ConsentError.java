// Stand-in for the UMP SDK's internal error, turned into a FormError.
package app.state;

import consent.FormError;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}

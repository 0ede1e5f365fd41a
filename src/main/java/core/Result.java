/*
 * Helpers for results stored either as a raw success value or as a Failure.
 */
package core;

import java.io.Serializable;

public abstract class Result implements Serializable {

    public static final Throwable exceptionOrNull(Object obj) {
        // Any non-Failure object, null included, counts as success and gives null.
        return obj instanceof Failure ? ((Failure) obj).exception : null;
    }

}

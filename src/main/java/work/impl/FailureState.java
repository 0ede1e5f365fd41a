/*
 * Holds the Throwable a job failed with; toString shows its message, so a null failure makes
 * toString throw NullPointerException.
 */
package work.impl;

import com.google.android.material.resources.MaterialAttributes;

public final class FailureState extends MaterialAttributes {
    public final Throwable failure;

    public FailureState(Throwable failure) {
        super();
        this.failure = failure;
    }

    @Override
    public String toString() {
        String message = this.failure.getMessage();
        return "FAILURE (" + message + ")";
    }
}

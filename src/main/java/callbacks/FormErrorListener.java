package callbacks;

import android.util.Log;

import consent.FormError;
import consent.UpdateFailureListener;

/**
 * The consent-info update's failure listener (kind 0): the error is only logged, so the app goes on
 * without a consent form.
 */
public final class FormErrorListener implements UpdateFailureListener {
    public final int kind;

    public FormErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("Consent", error.errorCode + ": " + error.message);
    }
}

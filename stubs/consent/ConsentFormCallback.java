// Stand-in for the UMP SDK's OnConsentFormLoadSuccessListener.
package consent;

import app.state.ConsentForm;

public interface ConsentFormCallback {
    void showConsentForm(ConsentForm form);
}

// Stand-in for the UMP SDK's OnConsentFormDismissedListener.
package consent;

public interface FormDismissedListener {
    void onFormDismissed();
}

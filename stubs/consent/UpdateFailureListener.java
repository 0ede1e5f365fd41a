// Stand-in for the UMP SDK's OnConsentInfoUpdateFailureListener.
package consent;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}

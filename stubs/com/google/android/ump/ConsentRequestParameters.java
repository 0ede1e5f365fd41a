// Stand-in for the UMP SDK's ConsentRequestParameters and its builder (one class serves both).
package com.google.android.ump;

public final class ConsentRequestParameters {
    public final int kind;
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(int kind) {
        this.kind = kind;
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.kind = builder.kind;
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}

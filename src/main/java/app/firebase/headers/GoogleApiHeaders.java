package app.firebase.headers;

import Z3.e_2;

import P7.a_2;
import P7.b_2;

/** Registers the Google API request header keys. */
public abstract class GoogleApiHeaders {
    public static final int DEFAULT_INDEX;

    static {
        // Set to 0 before the header keys are registered.
        DEFAULT_INDEX = 0x0;
        e_2 metadata = b_2.b;
        // All three keys share the metadata value from b_2.b.
        a_2.a("x-goog-api-client", metadata);
        a_2.a("google-cloud-resource-prefix", metadata);
        a_2.a("x-goog-request-params", metadata);
    }
}

package app.firebase.headers;

import Z3.e_2;

import P7.a_2;
import P7.b_2;

/** Registers the Firebase client header keys. */
public final class FirebaseClientHeaders {
    static {
        // All three header keys are registered with the same metadata value.
        e_2 metadata = b_2.b;
        a_2.a("x-firebase-client-log-type", metadata);
        a_2.a("x-firebase-client", metadata);
        a_2.a("x-firebase-gmpid", metadata);
    }
}

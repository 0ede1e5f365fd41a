/*
 * Creates three gRPC metadata keys for Firebase client headers, each with the ASCII string
 * marshaller, once when the class is first initialized.
 */
package app.firebase.headers;

import io.grpc.MetadataAsciiMarshaller;

import io.grpc.MetadataKey;
import io.grpc.Metadata;

/** Registers the Firebase client header keys. */
public final class FirebaseClientHeaders {
    static {
        MetadataAsciiMarshaller metadata = Metadata.ASCII_STRING_MARSHALLER;
        MetadataKey.of("x-firebase-client-log-type", metadata);
        MetadataKey.of("x-firebase-client", metadata);
        MetadataKey.of("x-firebase-gmpid", metadata);
    }
}

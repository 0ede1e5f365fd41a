package app.firebase.headers;

import io.grpc.MetadataAsciiMarshaller;

import io.grpc.MetadataKey;
import io.grpc.Metadata;

/** Registers the Google API request header keys. */
public abstract class GoogleApiHeaders {
    public static final int DEFAULT_INDEX;

    static {
        // Set to 0 before the header keys are registered.
        DEFAULT_INDEX = 0x0;
        MetadataAsciiMarshaller metadata = Metadata.ASCII_STRING_MARSHALLER;
        // All three keys share the metadata value from Metadata.ASCII_STRING_MARSHALLER.
        MetadataKey.of("x-goog-api-client", metadata);
        MetadataKey.of("google-cloud-resource-prefix", metadata);
        MetadataKey.of("x-goog-request-params", metadata);
    }
}

// Stand-in for gRPC Metadata: ASCII_STRING_MARSHALLER passes strings through.
package io.grpc;

public final class Metadata {
    public static final MetadataAsciiMarshaller ASCII_STRING_MARSHALLER = new MetadataAsciiMarshaller() {
        public String toAsciiString(Object value) { return (String) value; }

        public Object parseAsciiString(String serialized) { return serialized; }
    };
}

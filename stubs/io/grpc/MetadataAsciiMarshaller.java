// Stand-in for gRPC Metadata.AsciiMarshaller: header value to and from its ASCII form.
package io.grpc;

public interface MetadataAsciiMarshaller {
    String toAsciiString(Object value);

    Object parseAsciiString(String serialized);
}

// Stand-in for gRPC Metadata.AsciiMarshaller: header value to and from its ASCII form.
package Z3;

public interface e_2 {
    String a(Object value);

    Object b(String serialized);
}

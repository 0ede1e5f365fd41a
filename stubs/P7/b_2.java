// Stand-in for gRPC Metadata: b is ASCII_STRING_MARSHALLER.
package P7;

import Z3.e_2;

public final class b_2 {
    public static final e_2 b = new e_2() {
        public String a(Object value) { return (String) value; }

        public Object b(String serialized) { return serialized; }
    };
}

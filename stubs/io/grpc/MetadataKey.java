// Stand-in for gRPC Metadata.Key: of lower-cases and checks the name.
package io.grpc;

public final class MetadataKey {
    public final String name;
    public final MetadataAsciiMarshaller marshaller;

    public MetadataKey(String name, MetadataAsciiMarshaller marshaller) {
        this.name = name;
        this.marshaller = marshaller;
    }

    /**
     * A null marshaller is accepted here, while gRPC's AsciiKey rejects it with
     * NullPointerException.
     */
    public static MetadataKey of(String name, MetadataAsciiMarshaller marshaller) {
        String n = name.toLowerCase(java.util.Locale.ROOT);
        if (n.isEmpty()) throw new IllegalArgumentException("token must have at least 1 tchar");
        if (n.endsWith("-bin")) throw new IllegalArgumentException("ASCII header is named " + n + ".  Only binary headers may end with -bin");
        for (int i = 0; i < n.length(); i++) {
            char c = n.charAt(i);
            if (!(c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '-' || c == '_' || c == '.')) {
                throw new IllegalArgumentException("Invalid character '" + c + "' in key name '" + n + "'");
            }
        }
        return new MetadataKey(n, marshaller);
    }

    @Override
    public String toString() {
        return "Key{name='" + name + "'}";
    }
}

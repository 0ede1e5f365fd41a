// Stand-in for gRPC Metadata.Key: a(name, marshaller) = Key.of, lower-cases and checks the name.
package P7;

import Z3.e_2;

public final class a_2 {
    public final String name;
    public final e_2 marshaller;

    public a_2(String name, e_2 marshaller) {
        this.name = name;
        this.marshaller = marshaller;
    }

    public static a_2 a(String name, e_2 marshaller) {
        String n = name.toLowerCase(java.util.Locale.ROOT);
        if (n.isEmpty()) throw new IllegalArgumentException("token must have at least 1 tchar");
        if (n.endsWith("-bin")) throw new IllegalArgumentException("ASCII header is named " + n + ".  Only binary headers may end with -bin");
        for (int i = 0; i < n.length(); i++) {
            char c = n.charAt(i);
            if (!(c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '-' || c == '_' || c == '.')) {
                throw new IllegalArgumentException("Invalid character '" + c + "' in key name '" + n + "'");
            }
        }
        return new a_2(n, marshaller);
    }

    @Override
    public String toString() {
        return "Key{name='" + name + "'}";
    }
}

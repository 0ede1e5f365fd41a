// Stand-in for a gms value supplier (obfuscated).
package app.providers;

public interface ValueSource {
    Object get();
}

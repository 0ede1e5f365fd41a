// Stand-in for a gms-ads int consumer (obfuscated).
package app.targets;

public interface IntTarget {
    void receive(int value);
}

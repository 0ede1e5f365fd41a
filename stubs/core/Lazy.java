// Stand-in for kotlin.Lazy: a value computed on first read.
package core;

public interface Lazy {
    Object getValue();
}

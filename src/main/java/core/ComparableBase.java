/*
 * Abstract base for types implementing the raw, untyped Comparable interface.
 */
package core;

public abstract class ComparableBase implements Comparable {
}

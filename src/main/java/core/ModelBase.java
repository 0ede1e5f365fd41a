/*
 * Abstract base for model types ordered through the raw Comparable interface.
 */
package core;

public abstract class ModelBase implements Comparable {
}

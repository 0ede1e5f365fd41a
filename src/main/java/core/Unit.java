/*
 * Singleton standing for "no meaningful value", printed as kotlin.Unit.
 */
package core;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}

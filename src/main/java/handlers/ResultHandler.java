/*
 * Result callback whose default onResult ignores the value it receives.
 */
package handlers;

public interface ResultHandler {
    default void onResult(Object value) {
    }
}

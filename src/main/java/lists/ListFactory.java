/*
 * Declares one factory call that returns a new list typed as Object.
 */
package lists;

public interface ListFactory {
    Object createList();
}

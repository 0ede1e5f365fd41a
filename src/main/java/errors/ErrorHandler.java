/*
 * Handler taking a CallbackException and returning an Object from throwUnchecked.
 */
package errors;

public interface ErrorHandler {
    Object throwUnchecked(CallbackException exception);
}

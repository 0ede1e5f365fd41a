/*
 * Callback interface with one method, onReady, taking no arguments.
 */
package app.dispatch;

public interface DispatchListener {
    void onReady();
}

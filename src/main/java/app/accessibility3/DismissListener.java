/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.accessibility3;

public interface DismissListener {
    void onDismiss();
}

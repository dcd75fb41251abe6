/*
 * Lists the two things a version dialog can do when it closes: dismiss itself or close the
 * application.
 */
package app.store.ui;

public enum DismissAction {
    DISMISS,
    CLOSE_APPLICATION
}

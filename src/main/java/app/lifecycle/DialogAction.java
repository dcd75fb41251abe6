/*
 * Names three dialog actions: closing the application, dismissing, or store navigation.
 */
package app.lifecycle;

public enum DialogAction {
    CLOSE_APPLICATION,

    DISMISS,

    NAVIGATE_TO_PLAY_STORE
}

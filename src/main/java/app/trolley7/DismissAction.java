/*
 * Carries no data, so share instance; equals is inherited and compares by identity.
 */
package app.trolley7;

/**
 * Dismiss a screen.
 */
public final class DismissAction extends TrolleyUiAction {
    public static final DismissAction instance = new DismissAction();
}

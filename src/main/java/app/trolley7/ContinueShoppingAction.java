/*
 * Carries no data, so share instance; equals is inherited and compares by identity.
 */
package app.trolley7;

/**
 * Continue shopping.
 */
public final class ContinueShoppingAction extends TrolleyUiAction {
    public static final ContinueShoppingAction instance = new ContinueShoppingAction();
}

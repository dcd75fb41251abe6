/*
 * A checkout event with no data, shared as the single INSTANCE; equality is object identity.
 */
package app.checkout7;

public final class DismissNavigation extends CheckoutEvent {
    public static final DismissNavigation INSTANCE = new DismissNavigation();
}

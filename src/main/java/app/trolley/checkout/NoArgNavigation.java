/*
 * Three navigation events that take no arguments: Back, Cancel and Confirm. Each is a distinct
 * instance created once when the class loads, and callers use these constants instead of creating
 * new ones.
 */
package app.trolley.checkout;

public final class NoArgNavigation extends CheckoutErrorReviewNavigation {
    public static final NoArgNavigation Back;
    public static final NoArgNavigation Cancel;
    public static final NoArgNavigation Confirm;

    static {
        NoArgNavigation noArgNavigation = new NoArgNavigation();
        Back = noArgNavigation;
        NoArgNavigation noArgNavigation2 = new NoArgNavigation();
        Cancel = noArgNavigation2;
        NoArgNavigation noArgNavigation3 = new NoArgNavigation();
        Confirm = noArgNavigation3;
    }
}

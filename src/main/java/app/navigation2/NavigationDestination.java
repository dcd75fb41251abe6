/*
 * Three fixed OrderConfirmEvent values; they have no fields and do not override equals, so they
 * are told apart only by identity.
 */
package app.navigation2;

public final class NavigationDestination extends OrderConfirmEvent {
    public static final NavigationDestination HOME = new NavigationDestination();

    public static final NavigationDestination CART = new NavigationDestination();

    public static final NavigationDestination ACCOUNT = new NavigationDestination();
}

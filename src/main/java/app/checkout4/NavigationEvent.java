package app.checkout4;

/**
 * One-off event of the order summary screen: navigation, the payment challenge and announcements.
 */
public abstract class NavigationEvent {
}

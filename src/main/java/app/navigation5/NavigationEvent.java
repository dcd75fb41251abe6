package app.navigation5;

/**
 * One-off event of the sign-up or browse-as-guest dialog: close it, sign in, or open the terms.
 */
public abstract class NavigationEvent {
}

/*
 * Stateless event that closes the current screen, used through the one shared instance.
 */
package app.navigation5;

public final class NavigateBack extends NavigationEvent {
    public static final NavigateBack instance = new NavigateBack();
}

package app.welvozo;

/**
 * Where the slot selection screen goes next: Navigate to a screen, or NoNavigation.
 */
public abstract class NavigationEvent {
}

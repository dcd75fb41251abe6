/*
 * A stateless back-navigation event, shared through one static instance.
 */
package app.navigation4;

public final class BackNavigation implements NavigationEvent {
    public static final BackNavigation instance = new BackNavigation();
}

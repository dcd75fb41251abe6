package app.navigation.actions;

/**
 * An action that navigation carries out: a deeplink to open, a url, or a callback to a screen.
 */
public abstract class NavigationAction extends BaseAction {
}

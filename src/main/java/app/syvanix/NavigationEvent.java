package app.syvanix;

/**
 * Where the "have you forgotten" screen goes next.
 */
public abstract class NavigationEvent {
}

package app.navigation.destinations;

/**
 * Base of the app's navigation targets: the tab, back, more and deep link actions.
 */
public abstract class ResourceStrings {
}

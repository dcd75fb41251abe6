package app.analytics.adobe;

/**
 * A tracked route: an action (PageDestination) or a state (TitledDestination).
 */
public interface RouteBase {
}

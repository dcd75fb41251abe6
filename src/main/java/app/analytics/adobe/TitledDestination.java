/*
 * A route that also exposes a title string through routeTitle.
 */
package app.analytics.adobe;

public interface TitledDestination extends RouteBase {
    String routeTitle();
}

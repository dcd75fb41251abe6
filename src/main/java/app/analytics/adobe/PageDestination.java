/*
 * A route that also exposes a name string through routeName.
 */
package app.analytics.adobe;

public interface PageDestination extends RouteBase {
    String routeName();
}

package app.di;

/**
 * The graph as screens and receivers see it: each part adds its members through the interface it
 * extends here.
 */
public interface CoreComponent extends GraphScope, StartGraph, EventsGraph, NetworkConfigGraph,
        AnalyticsGraph, LaunchGraph, LocationGraph, ListQueriesGraph {
}

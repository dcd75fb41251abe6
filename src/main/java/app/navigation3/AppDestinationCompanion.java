package app.navigation3;

/**
 * The companion of AppDestination; it holds no state.
 */
public final class AppDestinationCompanion {
}

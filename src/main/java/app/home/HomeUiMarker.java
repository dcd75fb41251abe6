package app.home;

/**
 * A pure marker interface - no methods, no constants.
 */
public interface HomeUiMarker {
}

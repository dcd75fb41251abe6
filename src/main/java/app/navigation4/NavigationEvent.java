package app.navigation4;

/**
 * Marker type of the offers screen's navigation events (back, navigate, open url). It declares no
 * members.
 */
public interface NavigationEvent {

}

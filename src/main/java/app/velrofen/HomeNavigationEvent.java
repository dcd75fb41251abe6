/*
 * Singleton UI event with no payload, shared through INSTANCE.
 */
package app.velrofen;

public final class HomeNavigationEvent extends UiEvent {
    public static final HomeNavigationEvent INSTANCE = new HomeNavigationEvent();
}

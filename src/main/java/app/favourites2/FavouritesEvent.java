package app.favourites2;

/**
 * An event of the favourites screen, sent through FavouritesViewModel.eventChannel.
 */
public abstract class FavouritesEvent {
}

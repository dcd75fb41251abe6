package app.rating2;

/**
 * Decides when the app asks for a store rating; AppConfigStore reads the settings for it.
 */
public interface RatingUseCase {
}

package app.rating;

/**
 * The choice a rating prompt ends with, sent on the view model's event channel.
 */
public abstract class RatingPromptResult {
}

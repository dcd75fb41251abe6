package app.rating;

/**
 * What the rating prompt shows next: the rating dialog or the store review message.
 */
public abstract class RatingAction {
}

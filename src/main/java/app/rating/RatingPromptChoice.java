/*
 * Defines three RatingPromptResult constants, POSITIVE, NEGATIVE and DISMISS, each a distinct
 * shared instance with no fields of its own.
 */
package app.rating;

public final class RatingPromptChoice extends RatingPromptResult {
    public static final RatingPromptChoice POSITIVE = new RatingPromptChoice();
    public static final RatingPromptChoice NEGATIVE = new RatingPromptChoice();
    public static final RatingPromptChoice DISMISS = new RatingPromptChoice();
}

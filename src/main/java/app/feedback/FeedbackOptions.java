package app.feedback;

/**
 * The base of DefaultFeedbackOptions' two instances; it holds nothing either.
 */
public abstract class FeedbackOptions {
}

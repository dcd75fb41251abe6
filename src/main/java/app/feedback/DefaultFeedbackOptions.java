/*
 * Two shared instances of this FeedbackOptions subclass, published as the constants primary and
 * secondary.
 */
package app.feedback;

public final class DefaultFeedbackOptions extends FeedbackOptions {
    public static final DefaultFeedbackOptions primary = new DefaultFeedbackOptions();
    public static final DefaultFeedbackOptions secondary = new DefaultFeedbackOptions();
}

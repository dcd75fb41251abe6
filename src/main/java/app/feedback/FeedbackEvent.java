package app.feedback;

/**
 * What FeedbackViewModel reports once a submit ends: Sent after the backend took the form,
 * Failure when it did not.
 */
public enum FeedbackEvent {
    Sent,
    Failure
}

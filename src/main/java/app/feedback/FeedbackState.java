/*
 * Phase of the feedback form: fields being edited, or the form being sent.
 */
package app.feedback;

public enum FeedbackState {
    Editing,
    Sending
}

/*
 * Abstract base for the review screen's dismiss, navigate and message events.
 */
package app.trolley.review;

public abstract class TrolleyReviewEvent {
    public TrolleyReviewEvent() {
        super();
    }
}

/*
 * Data-free dismiss event; INSTANCE offers one shared ready-made value.
 */
package app.trolley.review;

public final class DismissEvent extends TrolleyReviewEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
    
    public DismissEvent() {
        super();
    }
}

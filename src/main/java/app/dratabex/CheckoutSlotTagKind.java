package app.dratabex;

/**
 * Store of the hit queue's entities, oldest first.
 */
public interface CheckoutSlotTagKind {
    DataEntity peek();

    boolean remove();

    void clear();
}

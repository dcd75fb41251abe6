package velralix.order;

/**
 * Base type whose subclasses supply a display title through getTitle.
 */
public abstract class OrderState {
    public abstract String getTitle();
}

package app.list.model;

/**
 * Pricing status of a basket item: a Price, or PriceUnavailable.
 */
public abstract class ItemStatus {
}

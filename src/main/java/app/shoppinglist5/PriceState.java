package app.shoppinglist5;

/**
 * Price shown for a list item: AvailablePrice or UnavailablePrice.
 */
public interface PriceState {
}

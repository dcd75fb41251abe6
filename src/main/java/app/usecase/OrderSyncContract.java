package app.usecase;

/**
 * Tells the store that the customer is on the way to collect an order.
 */
public interface OrderSyncContract {
}

/*
 * Implements CheckoutStateSink with no members; behaviour comes only from the interface.
 */
package checkout.summary;

public final class EmptyCheckoutStateSink implements CheckoutStateSink {}

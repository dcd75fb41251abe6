/*
 * Implements CheckoutEventSink with no members; behaviour comes only from the interface.
 */
package checkout.summary;

public final class EmptyCheckoutEventSink implements CheckoutEventSink {}

package checkout.summary;

/**
 * Mapper of the checkout order calls that the repository is built with.
 */
public interface CheckoutEventSink {}

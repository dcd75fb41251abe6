package checkout.summary;

/**
 * Mapper of the checkout reserve call that the repository is built with.
 */
public interface CheckoutStateSink {}

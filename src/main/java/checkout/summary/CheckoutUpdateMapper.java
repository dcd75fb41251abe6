package checkout.summary;

/**
 * Mapper of the checkout update calls (promo codes, user credit) that the repository is built with.
 */
public interface CheckoutUpdateMapper {}

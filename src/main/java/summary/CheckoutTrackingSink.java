package summary;

/**
 * Mapper of the order confirm call that the repository is built with.
 */
public interface CheckoutTrackingSink {}

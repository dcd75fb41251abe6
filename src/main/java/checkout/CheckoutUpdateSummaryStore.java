package checkout;

import summary.CheckoutTrackingSink;

/**
 * Declares no members, so it has only what CheckoutTrackingSink provides.
 */
public final class CheckoutUpdateSummaryStore implements CheckoutTrackingSink {}

package au.com.sydarex.offers.repository.model.offers

/**
 * Offer filters, all, activated only and hidden only.
 */
enum class OfferFilter {
    /**
     * ordinal and values() follow this declaration order.
     */
    ALL,
    ACTIVATED,
    HIDDEN,
}

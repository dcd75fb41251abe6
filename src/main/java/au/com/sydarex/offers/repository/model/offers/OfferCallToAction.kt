package au.com.sydarex.offers.repository.model.offers

/**
 * represents offer call to action with a friendly label for UI display and
 * where appropriate a URL.
 */
sealed interface OfferCallToAction {
    val label: String

    /**
     * Only Link carries a url, so Activate and ViewDetails can only be told apart by their type.
     */
    data class Link(override val label: String, internal val url: String) : OfferCallToAction

    data class Activate(override val label: String) : OfferCallToAction

    data class ViewDetails(override val label: String) : OfferCallToAction
}

/*
 * Carries whether an offer's activation was reported as delayed.
 */
package au.com.sydarex.offers.repository.model.offers

data class ActivateOfferResult(
    val activationDelayed: Boolean,
)

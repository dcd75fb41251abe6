/*
 * Holds the activation-delayed dialog text, whose defaults equal the canned notification mock's
 * text.
 */
package au.com.sydarex.offers.repository.model.offers

data class ActivationDelayedContent(
    val title: String = "Well done activating this offer",
    val description: String = "We just need 48 hours to process this request in our back end before it can be used.",
    val button: String = "Ok"
)

/*
 * Offer statuses keyed by string values and matched ignoring case.
 */
package au.com.sydarex.offers.repository.model.offers

enum class OfferStatus(private val value: String) {
    Available("available"),
    Viewed("viewed"),
    Activated("activated"),
    Expired("expired"),
    Hidden("hidden");

    companion object {
        /**
         * Unlike section types, null or unknown input throws IllegalArgumentException: "VIEWED"
         * gives Viewed, null throws.
         */
        fun fromString(value: String?) = values().firstOrNull { it.value.equals(value, true) }
            ?: throw IllegalArgumentException("Offer status $value not supported")
    }
}

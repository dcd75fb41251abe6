/*
 * Section types keyed by string values; lookup ignores case, so "FUELOFFERS" gives
 * DigitalFuelDocket and any unmatched string gives Other.
 */
package au.com.sydarex.offers.repository.model.offers

enum class OfferSectionType(private val value: String) {
    Activated("activated"),
    Hidden("hidden"),
    DigitalFuelDocket("fuelOffers"),
    Other("other");

    companion object {
        // Unknown values fall back to Other
        fun fromString(value: String) =
            values().firstOrNull { it.value.equals(value, true) } ?: Other
    }
}

/*
 * Offer types keyed by short string values, matched ignoring case.
 */
package au.com.sydarex.offers.repository.model.offers

enum class OfferType(private val value: String) {
    Standard("standard"),
    DigitalFuelDocket("fuelDocket"),
    ChooseYourOwn("cyo");

    companion object {
        /**
         * "CYO" gives ChooseYourOwn; null or unknown input throws instead of defaulting.
         */
        fun fromString(value: String?) =
            values().firstOrNull { it.value.equals(value, true) }
                ?: throw IllegalArgumentException("Offer type $value not supported")
    }
}

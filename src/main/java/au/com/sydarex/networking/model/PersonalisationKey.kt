/*
 * Lists the personalisation keys, each paired with its string value.
 */
package au.com.sydarex.networking.model

enum class PersonalisationKey(val value: String) {
    FUEL_TARGET("FUELTARGET"),
    SPEND_TARGET("SPENDTARGET"),
    DFD_POINTS_TITLE("DFD_POINTSTITLE"),
    DFD_POINTS_ROUNDEL("DFD_POINTSROUNDEL"),
    DFD_CENTS_TITLE("DFD_CENTSTITLE"),
    DFD_CENTS_ROUNDEL("DFD_CENTSROUNDEL"),
    DFD_OR_IMAGE("DFD_ORIMAGE");

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive match and returns null when none
         * matches.
         */
        fun fromString(value: String): PersonalisationKey? = values().firstOrNull { it.value == value }
    }
}

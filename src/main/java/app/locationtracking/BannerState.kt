package app.locationtracking

/**
 * The home tooltip banner: the shortcut it points to, its texts and analytics name, and the
 * position in the home list of the section that the shortcut scrolls to (null when the list has
 * none).
 */
data class BannerState(
    val offer: OfferType2,
    val label: String,
    val title: String,
    val copy: String,
    val analytics: String,
    val offerType: Int?,
)

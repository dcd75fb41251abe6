package app.locationtracking

/**
 * The home shortcuts that a marketing tooltip can point at.
 */
enum class OfferType2 {
    SPECIALS,
    SYDAREX,
    BOUGHT_BEFORE,
}

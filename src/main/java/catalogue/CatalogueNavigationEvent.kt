package catalogue

/**
 * What the catalogue screen shows while its catalogues load: the placeholders, a network or other
 * error, or the list.
 */
sealed class CatalogueNavigationEvent {
    /** The screen has been opened; placeholders show until the load reports. */
    object Load : CatalogueNavigationEvent()

    /** A load has started. */
    object Loading : CatalogueNavigationEvent()

    /** The load failed for want of a connection. */
    object NetworkError : CatalogueNavigationEvent()

    /** The load failed otherwise, or found no catalogues. */
    object Error : CatalogueNavigationEvent()

    /** The catalogues are in the list. */
    object Loaded : CatalogueNavigationEvent()
}

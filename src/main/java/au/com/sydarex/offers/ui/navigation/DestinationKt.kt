/*
 * Returns the last destination of a back-stack list, or OffersHome when the list is empty.
 */
package au.com.sydarex.offers.ui.navigation

public fun List<Destination>.lastOrDefault(): Destination {
    return lastOrNull() ?: Destination.OffersHome
}

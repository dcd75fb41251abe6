/*
 * Reports whether the state holds any offer sections, counting null as none.
 */
@file:JvmName("OffersUiStateKt")

package au.com.sydarex.offers.ui.state

fun OffersUiState.hasOffers(): Boolean {
    return !offerSections.isNullOrEmpty()
}

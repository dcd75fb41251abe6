/*
 * Lists the offers flow destinations and maps each one to its SydarexOffersScreen. Only ViewAll
 * uses the optional title, which becomes its category.
 */
package au.com.sydarex.offers.ui.navigation

public enum class Destination {
    OffersHome,
    OfferDetails,
    ViewAll,
    ;

    public fun toSydarexNavigation(viewAllTitle: String? = null): SydarexOffersScreen {
        return when (this) {
            OffersHome -> SydarexOffersScreen.Home
            OfferDetails -> SydarexOffersScreen.OfferDetails
            // A null title gives a ViewAll with an empty category, and that category is also its
            // screen title.
            ViewAll -> SydarexOffersScreen.ViewAll(
                category = viewAllTitle ?: ""
            )
        }
    }
}

/*
 * Fixed and category-based screen names for the offers trackers, each carrying its text value.
 */
package au.com.sydarex.offers.analytics.screen

import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName

sealed class SydarexOffersAnalyticsScreenName(
    override val value: String
) : SydarexAnalyticsScreenName {

    object Page : SydarexOffersAnalyticsScreenName("offers:page")
    object Details : SydarexOffersAnalyticsScreenName("offers:view details")

    /**
     * Appends the category, so "fuel" gives "offers:view all:fuel".
     */
    class ViewAll(displayCategory: String) : SydarexOffersAnalyticsScreenName(
        value = "offers:view all:$displayCategory"
    )

}

/*
 * Reports a filter checkbox being added or removed as an analytics action event. The event name is
 * built from the screen name and the add/remove choice. The screen name, the filter type's name
 * (passed through collapseWhitespace) and the checkbox value are attached as dimensions.
 */
package productsearch.filter

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.products.ProductSearchAnalytics
import app.ui.helpers.collapseWhitespace
import app.parcel4.SuggestionCategory as ProductSearchFilterType

class TrackFilterToggleFunction(
    private val analytics: ProductSearchAnalytics
) : (Boolean, String, ProductSearchFilterType, String) -> Unit {
    override operator fun invoke(
        isAdd: Boolean,
        screenName: String,
        suggestionCategory: ProductSearchFilterType,
        checkBoxValue: String
    ) {
        // Only three screen names map to a path segment. Any other name gives an empty segment,
        // which leaves two adjacent colons in the event name.
        val productAndStaticCollection = when (screenName) {
            "Finder" -> "products:finder"
            "Browse by category" -> "browse-products"
            "Bought before" -> "products:browser:bought-before"
            else -> ""
        }
        val action = if (isAdd) "add" else "remove"
        val eventAction = if (isAdd) "addFilter" else "removeFilter"

        // For example, "Bought before" with isAdd false gives a name ending in
        // products:browser:bought-before:filter-and-sort:remove.
        val eventName ="${"colesapp"}:$productAndStaticCollection:${"filter-and-sort"}:$action"
        val map = mapOf(
            "colesapp.event.$eventAction" to "1",
            "colesapp.dim.locationContext" to screenName,
            "colesapp.dim.screenTitle" to suggestionCategory.name.collapseWhitespace(),
            "colesapp.dim.checkBoxValue" to checkBoxValue
        )
        analytics.tracker.trackEvent(
            AnalyticsData(
                kind = AnalyticsKind.ACTION,
                eventName = eventName,
                map = map
            )
        )
    }
}

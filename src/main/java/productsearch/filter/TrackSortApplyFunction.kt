/*
 * Sends an analytics action event when a sort is applied. The event is named from the location
 * context, and the context, the sort method and a filter summary are attached as dimensions.
 */
package productsearch.filter

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.products.ProductSearchAnalytics
import app.crashlytics.report.BannerContentKt
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.medallia.digital.mobilesdk.r4_2

class TrackSortApplyFunction(
    private val analytics: ProductSearchAnalytics
) : (ProductSortOrder?, String, Boolean, Boolean, List<*>, Category?) -> Unit {
    override operator fun invoke(
        selectedSort: ProductSortOrder?,
        locationContext: String,
        switchSpecialState: Boolean,
        switchDalreVelState: Boolean,
        checkedFilterItems: List<*>,
        selectedCategory: Category?
    ) {
        analytics.tracker.trackEvent(
            AnalyticsData(
                kind = AnalyticsKind.ACTION,
                eventName = "colesapp:${r4_2.n0(locationContext)}:apply-sort",
                map = buildMap {
                    put("colesapp.dim.locationContext", locationContext)
                    // The sort method dimension is left out when no sort order was chosen.
                    selectedSort?.let {
                        put("colesapp.dim.sortMethod", BannerContentKt.sortMethodName(it))
                    }

                    // The toggle states, checked filter items and category go to r4_2.S. The
                    // filters dimension is added only when that call returns non-null, so the map
                    // may hold just the location context.
                    r4_2.S(
                        switchSpecialState,
                        switchDalreVelState,
                        checkedFilterItems,
                        selectedCategory
                    )?.let { put("colesapp.dim.filters", it) }

                }
            )
        )
    }
}

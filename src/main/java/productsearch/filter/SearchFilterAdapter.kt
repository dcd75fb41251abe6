/*
 * Dispatches three two-argument callbacks by kind: kind 0 and kind 1 send STATE analytics events
 * when filter screens are shown, and any other kind toggles one filter value in the view model's
 * selection map. Both screen events map a location label to a slug, and an unknown label gives an
 * empty slug, which leaves two adjacent colons in the event name. The selection map is keyed by
 * filter type, then by each value's display text; a group is created on its first value and
 * removed when its last value is toggled off. Every toggle ends with clearFilterSelection for that
 * type.
 */
package productsearch.filter

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.room.migration.bundle.a_2
import app.analytics.products.ActionQueueManager
import app.analytics.products.ProductSearchAnalytics
import app.catalogue.repo.ProductFilterViewModel
import app.category2.Level
import com.dorredor.android.core_models.product.categories.Category
import app.parcel4.SuggestionCategory as ProductSearchFilterType
import com.dorredor.android.core_models.search.ProductSearchFilterValue

/**
 * Two-argument filter callback; [kind] selects which handler runs on [ref].
 */
class SearchFilterAdapter(val kind: Int, private val ref: Any) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Kind 0 needs an ActionQueueManager as ref and kind 1 a ProductSearchAnalytics; other
            // kinds need a ProductFilterViewModel.
            0 -> trackCategoryFilterScreen(p1 as Category, p2 as String)
            1 -> trackSearchFilterByScreen(p1 as String, p2 as ProductSearchFilterType)
            else -> onChildFilterToggled(p1 as ProductSearchFilterType, p2 as ProductSearchFilterValue)
        }
    }

    private fun trackCategoryFilterScreen(category: Category, sortCategory: String) {
        val queue = ref as ActionQueueManager
        val properties = mutableMapOf<String, Any>(
            "colesapp.dim.locationContext" to sortCategory,
            "colesapp.event.showFilters" to 1
        )
        // putAll overwrites keys that already exist, so for L2 the category's own entries replace
        // any matching keys from its parent. Levels other than L1 and L2 add no category entries.
        when (category.level) {
            Level.L1 -> {
                properties.putAll(a_2.Y0(category))
                // For L1, the a_2.X0 entries are added only when a_2.A1(category, null) returns
                // false.
                if (!a_2.A1(category, null)) {
                    properties.putAll(a_2.X0(category))
                }
            }

            Level.L2 -> {
                val parent = category.parent
                // A parent is needed only for its extra entries; an L2 category without one still
                // adds its own.
                if (parent != null) {
                    properties.putAll(a_2.Y0(parent))
                    properties.putAll(a_2.X0(parent))
                }
                properties.putAll(a_2.Y0(category))
                properties.putAll(a_2.X0(category))
            }

            else -> {}
        }
        // Uses the same three labels as trackSearchFilterByScreen, and its else branch also yields
        // an empty slug.
        val contextSlug = when (sortCategory) {
            "Bought before" -> "products:browser:bought-before"
            "Browse by category" -> "browse-products"
            "Finder" -> "products:finder"
            else -> ""
        }
        queue.analytics.trackEvent(
            AnalyticsData(
                kind = AnalyticsKind.STATE,
                name = "colesapp:$contextSlug:filter-and-sort:browse-category",
                properties = properties
            )
        )
    }

    private fun trackSearchFilterByScreen(value: String, fragment: ProductSearchFilterType) {
        val analytics = ref as ProductSearchAnalytics
        val name = when (value) {
            "Bought before" -> "products:browser:bought-before"
            "Browse by category" -> "browse-products"
            "Finder" -> "products:finder"
            else -> ""
        }
        // The last segment of the event name is the type's name lowercased, so a type named BRAND
        // gives "brand".
        val key = fragment.name.lowercase()
        val analyticsData = AnalyticsData(
            kind = AnalyticsKind.STATE,
            name = "colesapp:$name:filter-and-sort:$key",
            properties = mutableMapOf<String, Any>(
                "colesapp.dim.locationContext" to value,
                "colesapp.event.showFilters" to 1
            )
        )
        analytics.tracker.trackEvent(analyticsData)
    }

    private fun onChildFilterToggled(p1: ProductSearchFilterType, p2: ProductSearchFilterValue) {
        val vm = ref as ProductFilterViewModel
        val selections = vm.selectedFilterValues
        // Values are keyed by displayText, so two values with the same display text share one
        // slot.
        val existing = selections[p1]
        val searchId = vm.productSearchId
        val onFilterChanged = vm.trackFilterToggle
        val key = p2.displayText
        // First value in a group: the group map is created with just this value, and the toggle is
        // tracked as true.
        if (existing == null) {
            selections.set(p1, mutableMapOf(key to p2))
            onFilterChanged.invoke(true, searchId, p1, key)
        } else {
            val filtersInGroup = selections[p1]
            // If the key is absent it is added and tracked as true; if it is present it is removed
            // and tracked as false.
            if (filtersInGroup?.get(key) == null) {
                selections[p1]?.set(key, p2)
                onFilterChanged.invoke(true, searchId, p1, key)
            } else {
                selections[p1]?.remove(key)
                onFilterChanged.invoke(false, searchId, p1, key)
                val group = selections[p1]
                // Removing the group once it is empty keeps the selection map free of empty
                // groups, so existing == null marks the next toggle as the group's first.
                if (group != null && group.isEmpty()) {
                    selections.remove(p1)
                }
            }
        }
        // Called after every toggle, whether the value was added or removed.
        vm.clearFilterSelection(p1)
    }
}

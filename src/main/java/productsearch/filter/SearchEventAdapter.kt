/*
 * Routes eleven one-argument callbacks by kind, casting the argument to the type each handler
 * expects and ref to ProductSearchAnalytics, ProductFilterViewModel or SortOptionFragment. The
 * analytics handlers build ACTION events and send them through the tracker. The view model
 * handlers either call a setter directly, launch suspending work in viewModelScope, or write
 * uiState and then recompute applyEnabled and isClearAllVisible in a compareAndSet retry loop. A
 * kind paired with the wrong ref or argument type throws ClassCastException at invoke time.
 */
package productsearch.filter

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.analytics.products.ProductSearchAnalytics
import app.catalogue.repo.ProductFilterViewModel
import app.catalogue.repo.copy
import app.catalogue.repo.emitFilterUpdate
import app.catalogue.repo.loadFilterOptions
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.product.categories.Category
import app.parcel4.SuggestionCategory as ProductSearchFilterType
import app.product.sort.SortOptionItem
import app.search3.ProductSortOrder
import com.dorredor.android.productsearch.sort.SortOptionFragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch

/**
 * One-argument search/filter callback; [kind] selects which handler runs on [ref].
 */
class SearchEventAdapter(val kind: Int, private val ref: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 and 9 reach the same handler with the same cast.
            0 -> trackSearchSortOptionScreen(p1 as String)
            1 -> trackSearchProductsContactUsOnError(p1 as Throwable)
            2 -> onChildFiltersCleared(p1 as ProductSearchFilterType)
            // The nullable cast lets null through, and it is then stored as the highlighted
            // category.
            3 -> onCategoryToggled(p1 as Category?)
            4 -> onContactUsClicked(p1 as Throwable)
            5 -> onSortItemSelected(p1 as SortOptionItem)
            6 -> (ref as ProductFilterViewModel).setShowSpecials(p1 as Boolean)
            7 -> (ref as ProductFilterViewModel).setShowDalreVel(p1 as Boolean)
            8 -> onParentFilterClicked(p1 as ProductSearchFilterType)
            // Any kind above 9, or a negative one, falls to the sort-apply tracker.
            9 -> trackSearchSortOptionScreen(p1 as String)
            else -> trackSearchSortOptionApply(p1 as ProductSortOrder?)
        }
    }

    private fun trackSearchSortOptionScreen(p1: String) {
        (ref as ProductSearchAnalytics).trackFilterAndSort(p1)
    }

    private fun trackSearchProductsContactUsOnError(p1: Throwable) {
        val analytics = ref as ProductSearchAnalytics
        // A NetworkIOException gives "Network error"; every other throwable gives "API error".
        val prefix = if (p1 is NetworkIOException) "Network" else "API"
        val errorType = "$prefix error"
        val properties = mutableMapOf<String, Any>("colesapp.dim.errorType" to errorType)
        val analyticsData = AnalyticsData(
            kind = AnalyticsKind.ACTION,
            name = "colesapp:finder:error:contact-us",
            properties = properties
        )
        analytics.tracker.trackEvent(analyticsData)
    }

    private fun onChildFiltersCleared(p1: ProductSearchFilterType) {
        val vm = ref as ProductFilterViewModel
        // Launched, so the filter update is emitted after this method returns.
        vm.viewModelScope.launch { vm.emitFilterUpdate(p1) }
    }

    private fun onCategoryToggled(p1: Category?) {
        val vm = ref as ProductFilterViewModel
        val state = vm.uiState
        // The highlight is written first so that the change checks in the following loop see the
        // new category.
        state.value = state.value.copy(highlightedCategory = p1)
        // Retries until compareAndSet lands, recomputing both flags from the view model on each
        // pass.
        while (true) {
            val oldValue = state.value
            val hasFilters = vm.hasFilterChanges()
            val hasOptions = vm.hasOptionChanges()
            val newValue = oldValue.copy(applyEnabled = hasFilters, isClearAllVisible = hasOptions)
            if (state.compareAndSet(oldValue, newValue)) break
        }
    }

    private fun onContactUsClicked(p1: Throwable) {
        val vm = ref as SortOptionFragment
        // Runs a_2.o2 with the fragment and the deeplink_feedback_contactus string before the
        // throwable is passed on.
        a_2.o2(vm, vm.getString(R.string.deeplink_feedback_contactus))
        // The same throwable is forwarded to the fragment's filterAndSortOptionViewModel through
        // filterEvents.
        vm.filterAndSortOptionViewModel.filterEvents.invoke(p1)
    }

    private fun onSortItemSelected(p1: SortOptionItem) {
        (ref as ProductFilterViewModel).setSortItem(p1)
    }

    private fun onParentFilterClicked(p1: ProductSearchFilterType) {
        val vm = ref as ProductFilterViewModel
        // Filter options for the clicked parent type load asynchronously in viewModelScope.
        vm.viewModelScope.launch { vm.loadFilterOptions(p1) }
    }

    private fun trackSearchSortOptionApply(p1: ProductSortOrder?) {
        val analytics = ref as ProductSearchAnalytics
        val kind = AnalyticsKind.ACTION
        // A null sort order still sends the event, but with null properties; otherwise one
        // property carries the order's apiValue.
        var properties: MutableMap<String, Any>? = null
        if (p1 != null) {
            val value = p1.apiValue
            properties = mutableMapOf<String, Any>("colesapp.dim.browseSortMethod" to value)
        }
        val analyticsData = AnalyticsData(
            kind = kind,
            name = "colesapp:browse-products:apply-sort",
            properties = properties
        )
        analytics.tracker.trackEvent(analyticsData)
    }
}

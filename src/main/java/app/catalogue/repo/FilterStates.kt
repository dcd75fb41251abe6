/*
 * Adapts the filter screen's state classes for Kotlin callers: factory functions and a copy take
 * named arguments and pass them on by position to the app.filters constructors. Three extensions
 * convert between a flat list of filters and a map of chosen values per filter type. The map form
 * keeps insertion order, so filters come back out in the order they were read.
 */
package app.catalogue.repo

import android.os.Parcelable
import app.filters.ApplyFiltersState
import app.filters.FilterAndSortOptionState
import app.filters.FilterErrorState
import app.filters.FilterLoadingState
import app.filters.FilterSuccessState
import app.parcel4.SuggestionCategory
import app.product.sort.SortOptionItem
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.search.ProductSearchFilterValue

/**
 * Take the view model's named arguments for the Java filter states.
 */
fun FilterAndSortOptionState(
    sortOptionItems: List<SortOptionItem>,
    selectedSortItem: SortOptionItem,
    isClearAllVisible: Boolean,
    isSpecialsOn: Boolean,
    isDalreVelOn: Boolean,
    selectedFilters: List<*>,
    applyEnabled: Boolean,
    selectedCategory: Category?,
    highlightedCategory: Category?,
): FilterAndSortOptionState = app.filters.FilterAndSortOptionState(
    sortOptionItems, selectedSortItem, applyEnabled, isSpecialsOn, isDalreVelOn, selectedFilters, isClearAllVisible,
    selectedCategory, highlightedCategory,
)

/**
 * Builds a new state in which any argument left out keeps this state's value. The parameter order
 * here follows the constructor, where applyEnabled is third and isClearAllVisible seventh, unlike
 * the factory above.
 */
fun FilterAndSortOptionState.copy(
    sortOptionItems: List<*> = this.sortOptionItems,
    selectedSortItem: SortOptionItem = this.selectedSortItem,
    applyEnabled: Boolean = this.applyEnabled,
    isSpecialsOn: Boolean = this.isSpecialsOn,
    isDalreVelOn: Boolean = this.isDalreVelOn,
    selectedFilters: List<*> = this.selectedFilters,
    isClearAllVisible: Boolean = this.isClearAllVisible,
    selectedCategory: Category? = this.selectedCategory,
    highlightedCategory: Category? = this.highlightedCategory,
): FilterAndSortOptionState = app.filters.FilterAndSortOptionState(
    sortOptionItems, selectedSortItem, applyEnabled, isSpecialsOn, isDalreVelOn, selectedFilters, isClearAllVisible,
    selectedCategory, highlightedCategory,
)

/** The selection changed since opening enables Apply; any selection shows Clear all. */
fun FilterSuccessState(
    filterType: SuggestionCategory,
    filterItems: List<Any?>,
    selectedItems: List<Any?>,
    isSelectionUpdated: Boolean,
    isSelectionSingleOption: Boolean,
): FilterSuccessState = app.filters.FilterSuccessState(filterType, filterItems, selectedItems, isSelectionUpdated, isSelectionSingleOption)

/**
 * The loading and error states carry only the filter type they belong to.
 */
fun FilterLoadingState(filterType: SuggestionCategory): FilterLoadingState = app.filters.FilterLoadingState(filterType)

fun FilterErrorState(filterType: SuggestionCategory): FilterErrorState = app.filters.FilterErrorState(filterType)

fun ApplyFiltersState(
    sortItem: SortOptionItem,
    includeSpecials: Boolean,
    includeDalreVel: Boolean,
    selectedFilters: List<ProductSearchFilter>,
    category: Category?,
): ApplyFiltersState = app.filters.ApplyFiltersState(sortItem, includeSpecials, includeDalreVel, selectedFilters, category)

/**
 * The chosen values of each filter type, keyed by display text. Entries that are not filters are
 * skipped.
 */
fun List<Parcelable>.toFilterSelectionMap(): MutableMap<SuggestionCategory, MutableMap<String, ProductSearchFilterValue>> {
    val selections = LinkedHashMap<SuggestionCategory, MutableMap<String, ProductSearchFilterValue>>()
    // An empty list, or one with no filters in it, yields an empty map.
    for (filter in filterIsInstance<ProductSearchFilter>()) {
        // A second filter of the same type replaces the first. Within one filter a repeated
        // display text keeps the last value: values Red, Blue, Red give two keys, with Red mapped
        // to the third value.
        selections[filter.type] = filter.values.associateByTo(LinkedHashMap()) { it.displayText }
    }
    return selections
}

/**
 * Makes one filter per type, with values in the order of the inner map; a type whose inner map is
 * empty still yields a filter with no values.
 */
fun Map<SuggestionCategory, Map<String, ProductSearchFilterValue>>.toProductSearchFilters(): List<ProductSearchFilter> =
    map { (type, values) -> ProductSearchFilter(type, values.values.toList()) }

/**
 * A type with no entry gives an empty list rather than null.
 */
fun Map<SuggestionCategory, Map<String, ProductSearchFilterValue>>.selectedItemsFor(
    filterType: SuggestionCategory,
): List<ProductSearchFilterValue> = this[filterType]?.values?.toList().orEmpty()

/*
 * Publishes the full option list and the current selection for one filter type. It then sends
 * CATEGORY_FILTER and reports the opened filter through searchFilters.
 */
package app.catalogue.repo

import app.filters.FilterActionTypes
import app.filters.FilterSuccessState
import app.parcel4.SuggestionCategory

suspend fun ProductFilterViewModel.emitFilterUpdate(filterType: SuggestionCategory) {
    val selected = selectedFilterValues.selectedItemsFor(filterType)
    // Compares against the opening selection; a type absent from both maps gives null == null, so
    // it counts as unchanged.
    val hasChanged = selectedFilterValues[filterType] != initialFilterValues[filterType]
    val allFilterOptions = availableFilters.firstOrNull { it.type == filterType }?.values.orEmpty().toList()
    val isSelectionSingleOption = selected.isNotEmpty()

    filterItemsState.emit(
        value = FilterSuccessState(
            filterType = filterType,
            filterItems = allFilterOptions,
            selectedItems = selected,
            isSelectionUpdated = hasChanged,
            isSelectionSingleOption = isSelectionSingleOption,
        ),
    )
    // Suspends until the event is received, so searchFilters runs only after delivery.
    eventChannel.send(FilterActionTypes.CATEGORY_FILTER)
    searchFilters.invoke(productSearchId, filterType)
}

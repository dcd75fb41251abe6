/*
 * Reloads the option list for one filter type from a one-result product search and resets that
 * type's selection. It first shows a loading state, then queries with the other opening filters.
 * On success it sorts the returned options by count, stores them in availableFilters and syncs the
 * screen through clearFilterSelection. On failure it shows an error state for the type.
 */
package app.catalogue.repo

import app.filters.FilterErrorState
import app.filters.FilterLoadingState
import app.filters.FilterSuccessState
import app.parcel4.SearchRequest
import app.parcel4.SuggestionCategory
import app.search5.ProductSearchResult
import com.dorredor.android.core_models.search.ProductSearchFilter

suspend fun ProductFilterViewModel.loadFilterOptions(filterType: SuggestionCategory) {
    filterItemsState.value = FilterLoadingState(filterType = filterType)
    // Drops the type being loaded, so its returned options are not narrowed by its own opening
    // selection.
    val remainingFilters = initialFilterValues.toProductSearchFilters().filterNot { it.type == filterType }
    val searchParams = SearchRequest(
        searchId = productSearchIdProvider.uuid,
        sessionId = sessionHandler.sessionId,
        ccpUserId = profileRepository.getUserId(),
        searchTerm = searchQuery,
        visitorId = identityAnalytics.getExperienceCloudId().id,
        storeId = brateNixRepository.currentMethodName().orEmpty(),
        filters = buildList {
            // The specials and DalreVel toggles are sent as filters with empty value lists, placed
            // ahead of the remaining filters.
            if (showSpecials) {
                add(ProductSearchFilter(SuggestionCategory.SPECIAL, ArrayList()))
            }
            if (showDalreVel) {
                add(ProductSearchFilter(SuggestionCategory.BOUGHT_BEFORE, ArrayList()))
            }
            addAll(remainingFilters)
        },
        category = category,
        brateNix = brateNixRepository.savedBrateNix()?.value.orEmpty(),
        start = "1",
        limit = "1",
        sortBy = null,
    )
    val response = productRepository.loadPromotions(searchParams)

    if (response.exceptionOrNull() == null) {
        val successResponse: ProductSearchResult = response.getOrThrow()
        // Clears and removes the entry, so this type no longer counts toward hasOptionChanges or
        // hasFilterChanges as a selection.
        selectedFilterValues[filterType]?.clear()
        selectedFilterValues.remove(filterType)

        val optionValues = successResponse.productSearchFilters.filterIsInstance<ProductSearchFilter>().firstOrNull { it.type == filterType }?.values
            ?.let {
                // Sorts by count, highest first: counts 3, 10, 7 become 10, 7, 3.
                it.sortedWith(
                    Comparator { o1, o2 ->
                        o2.count.compareTo(o1.count)
                    },
                )
            }.orEmpty()

        filterItemsState.value = FilterSuccessState(
            filterType = filterType,
            filterItems = optionValues,
            selectedItems = emptyList(),
            isSelectionUpdated = false,
            isSelectionSingleOption = false,
        )

        // Replaces only an entry of the same type; if no entry has this type, the list stays as it
        // was.
        availableFilters =
            availableFilters.map {
                if (it.type == filterType) {
                    ProductSearchFilter(
                        type = filterType,
                        values = optionValues,
                    )
                } else {
                    it
                }
            }

        // Syncs uiState and its flags. Because this type was just removed, the refreshed selection
        // is empty, and isSelectionUpdated becomes true whenever the opening selection had this
        // type.
        clearFilterSelection(filterType = filterType)
    } else {
        filterItemsState.value = FilterErrorState(filterType = filterType)
    }
}

/*
 * Holds the state of a filter-and-sort screen seeded from a navigation bundle. uiState carries the
 * sort, specials, DalreVel, category and filter selections. Every setter writes its change first,
 * then recomputes applyEnabled against the opening values and isClearAllVisible against the
 * defaults. selectedFilterValues is the working selection, edited by loadFilterOptions and
 * compared with initialFilterValues. filterItemsState shows the options of one filter type at a
 * time, and eventChannel carries one-off actions to whoever collects eventFlow.
 */
package app.catalogue.repo

import androidx.lifecycle.ViewModel
import analytics2.IdentityAnalytics
import app.coroutine2.CategoriesDataSource
import app.filters.FilterAndSortOptionState
import app.filters.FilterState
import app.filters.FilterSuccessState
import app.filters.FilterItem
import app.identity.Identifiable
import app.parcel4.SuggestionCategory
import app.product.sort.SortOptionItem
import app.profile.ProfileRepository
import app.session2.SessionIdHolder
import app.shopping4.BrateNixRepository
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import productsearch.filter.SearchFilterAdapter
import productsearch.filter.TrackFilterToggleFunction
import productsearch.filter.TrackSortApplyFunction
import search2.ProductsRepository

/**
 * ViewModel powering the product filter and sort flow.
 *
 * @param sortOptionBundle bundled data passed in from navigation (see [SortOptionNavigationItemForResult]).
 * @param productRepository repository used to fetch filtered results.
 * @param fetchCategoriesUseCase used to search products for a category.
 * @param searchFilters invoked with the search context and the filter type when a filter is opened.
 */
class ProductFilterViewModel(
    val sortOptionBundle: SortOptionNavigationItemForResult.SortOptionBundle,
    val productRepository: ProductsRepository,
    val brateNixRepository: BrateNixRepository,
    val profileRepository: ProfileRepository,
    val identityAnalytics: IdentityAnalytics,
    val sessionHandler: SessionIdHolder,
    val productSearchIdProvider: Identifiable,
    val fetchCategoriesUseCase: CategoriesDataSource,
    val searchEvents: (String) -> Unit,
    val trackSortApply: TrackSortApplyFunction,
    val searchFilters: SearchFilterAdapter,
    val filterEvents: (Throwable) -> Unit,
    val trackFilterToggle: TrackFilterToggleFunction,

) : ViewModel() {
    /**
     * The first available sort mode serves as the default sort in hasOptionChanges; first() throws
     * if the bundle has no sort modes.
     */
    val selectedSortItem: SortOptionItem = buildSortItems().first()
    /**
     * The sort mode the screen opened with; init selects it, and hasFilterChanges compares against
     * it by label.
     */
    val defaultSortItem: SortOptionItem = SortOptionItem(sortOptionBundle.selectedSortMode)
    val searchQuery: String = sortOptionBundle.searchTerm
    val showSpecials: Boolean = sortOptionBundle.isSpecialsOn
    val showDalreVel: Boolean = sortOptionBundle.isDalreVelOn
    /**
     * Replaced per type by loadFilterOptions; emitFilterUpdate reads a type's options from here.
     */
    var availableFilters: List<ProductSearchFilter> = sortOptionBundle.filters.filterIsInstance<ProductSearchFilter>()
    /**
     * Built by a separate call from selectedFilterValues. The working selection is edited, while
     * this one is only read as the baseline for change checks.
     */
    val initialFilterValues = sortOptionBundle.selectedFilters.toFilterSelectionMap()
    val selectedFilterValues = sortOptionBundle.selectedFilters.toFilterSelectionMap()

    val productSearchId: String = sortOptionBundle.searchContext
    val category: Category? = sortOptionBundle.highlightedCategory

    /**
     * applyEnabled and isClearAllVisible start false and are recomputed by the setters called from
     * init.
     */
    val uiState = MutableStateFlow(
        FilterAndSortOptionState(
            sortOptionItems = buildSortItems(),
            selectedSortItem = selectedSortItem,
            isClearAllVisible = false,
            isSpecialsOn = showSpecials,
            isDalreVelOn = showDalreVel,
            selectedFilters = sortOptionBundle.selectedFilters,
            applyEnabled = false,
            selectedCategory = sortOptionBundle.selectedCategory,
            highlightedCategory = sortOptionBundle.highlightedCategory,
        ),
    )
    val filterState: StateFlow<FilterAndSortOptionState> = uiState

    /**
     * Placeholder: an empty ALLERGEN success state, shown until a filter type is loaded or
     * emitted.
     */
    val filterItemsState = MutableStateFlow<FilterState>(
        FilterSuccessState(
            filterType = SuggestionCategory.ALLERGEN,
            filterItems = emptyList(),
            selectedItems = emptyList(),
            isSelectionUpdated = false,
            isSelectionSingleOption = false,
        ),
    )
    val filterItemsFlow: StateFlow<FilterState> = filterItemsState.asStateFlow()

    /**
     * Created without a capacity, so each send suspends until a collector of eventFlow receives
     * it. receiveAsFlow hands each value to only one collector.
     */
    val eventChannel = Channel<FilterItem>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Runs after every property initializer above, since init blocks and initializers execute in
     * textual order. Moved higher, it would call setters before uiState exists.
     */
    init {
        // Selects the opening sort mode and recomputes both flags. With nothing else changed,
        // Clear all still shows if the opening mode differs from the first available one.
        setSortItem(defaultSortItem)
        setShowSpecials(isShowSpecialsItem = sortOptionBundle.isSpecialsOn)
        setShowDalreVel(isShowDalreVelItem = sortOptionBundle.isDalreVelOn)
    }

    fun buildSortItems(): ArrayList<SortOptionItem> {
        return sortOptionBundle.availableSortModes.map { sortOption ->
            SortOptionItem(sortOption)
        } as ArrayList<SortOptionItem>
    }

    /**
     * Searches with the current uiState toggles and filters, not the opening ones, and returns the
     * data source's Result as is.
     */
    suspend fun loadCategoryItems(category: Category, highlightedCategory: Category?): Result<Any?> {
        val isSpecials = uiState.value.isSpecialsOn
        val isDalreVel = uiState.value.isDalreVelOn
        val filters = uiState.value.selectedFilters
        val searchScreenId = productSearchIdProvider.uuid
        val categoryId = category.id
        // The search term is dropped when it equals the category id; for example, term and id both
        // "x" give null.
        val searchQuery = this.searchQuery.takeIf { it != categoryId }

        // rootCategory falls back to the category itself when no highlighted category is given.
        return fetchCategoriesUseCase.searchProducts(
            category = category,
            specialOnly = isSpecials,
            dalreVelOnly = isDalreVel,
            filters = filters.filterIsInstance<ProductSearchFilter>(),
            rootCategory = highlightedCategory ?: category,
            prefix = searchScreenId,
            searchTerm = searchQuery,
        )
    }

    // True when the current state differs from the state the screen was opened with.
    fun hasFilterChanges(): Boolean {
        // Sort is compared by label and category by id, so two null categories count as equal;
        // selections are compared by equality against initialFilterValues.
        val selectedSortItem = uiState.value
        return !(
            (selectedSortItem.isSpecialsOn == showSpecials) &&
                (selectedSortItem.isDalreVelOn == showDalreVel) &&
                (selectedSortItem.selectedSortItem.label() == defaultSortItem.label()) &&
                (selectedSortItem.highlightedCategory?.id == category?.id) &&
                (selectedFilterValues == initialFilterValues)
            )
    }

    // True when the current state differs from the default options.
    fun hasOptionChanges(): Boolean {
        // The baselines are the bundle's default toggles and the first sort mode, not the opening
        // values.
        val selectedSortItem = uiState.value
        val areSpecialsAvailable = selectedSortItem.isSpecialsOn != sortOptionBundle.defaultSpecialsOn
        val isDalreVelChange = selectedSortItem.isDalreVelOn != sortOptionBundle.defaultDalreVelOn
        val isSortModeChanged = selectedSortItem.selectedSortItem.label() != this.selectedSortItem.label()
        // Category counts as changed when the highlighted and selected categories differ by id.
        val isCategoryChanged = selectedSortItem.highlightedCategory?.id != selectedSortItem.selectedCategory?.id
        // Any key in selectedFilterValues counts, even one mapped to an empty collection;
        // loadFilterOptions removes keys rather than leaving them empty.
        return (areSpecialsAvailable || isDalreVelChange || isSortModeChanged || isCategoryChanged || selectedFilterValues.isNotEmpty())
    }

    fun setShowDalreVel(isShowDalreVelItem: Boolean) {
        // The toggle is written first because hasFilterChanges and hasOptionChanges read
        // uiState.value, not the lambda's state. One combined copy would compute the flags from
        // the old toggle.
        uiState.update { currentState ->
            currentState.copy(
                isDalreVelOn = isShowDalreVelItem,
            )
        }
        uiState.update { currentState: FilterAndSortOptionState ->
            currentState.copy(
                applyEnabled = hasFilterChanges(),
                isClearAllVisible = hasOptionChanges(),
            )
        }
    }

    fun setSortItem(newItem: SortOptionItem) {
        // Also rebuilds sortOptionItems from the bundle on every call.
        uiState.update { currentState ->
            currentState.copy(
                sortOptionItems = buildSortItems(),
                selectedSortItem = newItem,
            )
        }
        // The flags are recomputed in a second update so they read the new sort item.
        uiState.update { currentState ->
            currentState.copy(
                applyEnabled = hasFilterChanges(),
                isClearAllVisible = hasOptionChanges(),
            )
        }
    }

    fun setShowSpecials(isShowSpecialsItem: Boolean) {
        uiState.update { currentState ->
            currentState.copy(
                isSpecialsOn = isShowSpecialsItem,
            )
        }
        uiState.update { currentState ->
            currentState.copy(
                applyEnabled = hasFilterChanges(),
                isClearAllVisible = hasOptionChanges(),
            )
        }
    }

    fun clearFilterSelection(filterType: SuggestionCategory) {
        // Publishes the working selection to uiState, so a type removed from selectedFilterValues
        // disappears from selectedFilters.
        uiState.update { currentState ->
            currentState.copy(
                selectedFilters = selectedFilterValues.toProductSearchFilters(),
            )
        }
        uiState.update { currentState ->
            currentState.copy(
                applyEnabled = hasFilterChanges(),
                isClearAllVisible = hasOptionChanges(),
            )
        }
        val selectedOptions = selectedFilterValues.selectedItemsFor(
            filterType = filterType,
        )
        val selectedItemState = filterItemsState.value
        // Only a success state is refreshed; loading and error states are left untouched. The
        // stored filterType and options are kept, while the selection comes from the argument's
        // type.
        if (selectedItemState is FilterSuccessState) {
            // isSelectionSingleOption is true whenever at least one option of the type is
            // selected.
            filterItemsState.value = FilterSuccessState(
                filterType = selectedItemState.filterType,
                filterItems = selectedItemState.filterItems,
                selectedItems = selectedOptions,
                isSelectionUpdated = selectedFilterValues[filterType] != initialFilterValues[filterType],
                isSelectionSingleOption = selectedOptions.isNotEmpty(),
            )
        }
    }
}

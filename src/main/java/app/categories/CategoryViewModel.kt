/*
 * Holds the category filter for a root category and an initially selected one, publishing loading,
 * failure or loaded states through one StateFlow and one-shot events through a channel. Creation
 * launches loadCategories, which fetches the root's children and then expands each ancestor on the
 * selected category's breadcrumb path before building the filter items. selectCategory rebuilds
 * the loaded items with a new selection and emits CategorySelected, and applyCategory emits
 * ApplyFilter. CategoryLoadingStarter and SubcategoryLoader also write mutableState.
 */
package app.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category2.Level
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.SlotList
import app.locationtracking.UiFailure
import app.shoppinglist.dao.AccessibilityUtils
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.base_repository.UnexpectedException
import com.dorredor.android.core_models.product.categories.Category
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import productsearch.filter.FilterActionAdapter
import productsearch.filter.SearchFilterAdapter

class CategoryViewModel(
    val category: Category,
    val selectedCategory: Category,
    val getSubcategories: suspend (Category) -> Result<Pair<Int, List<Category>>>,
    val locationContext: String,
    val fetchCategories: SearchFilterAdapter,
    val onSelectionChanged: FilterActionAdapter,
) : ViewModel() {

    /**
     * Public so helper classes can set loading or rebuilt states; collectors see a loading state
     * before the first load finishes.
     */
    val mutableState = MutableStateFlow<SlotList>(LoadingState(isInitialLoad = false))
    val state: StateFlow<SlotList> = mutableState.asStateFlow()

    /**
     * Default capacity is rendezvous, so each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<Event>()
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            mutableState.value = LoadingState(isInitialLoad = false)
            loadCategories()
        }
    }

    /**
     * Loads the top-level categories, then walks down the selected category's breadcrumbs
     * one level at a time until the level of the selected category is reached.
     *
     * If a level cannot be loaded, the last load error (or an unexpected error) is shown.
     */
    internal suspend fun loadCategories() {
        // fold is inline, so the return in onFailure leaves loadCategories at once with the
        // failure published.
        val loadTopLevelCategories = getSubcategories(category)
        loadTopLevelCategories.fold(
            onSuccess = { (count, topLevelCategories) ->
                category.productCount = count
                category.subCategories = topLevelCategories
            },
            onFailure = { error ->
                mutableState.value = UiFailure(error as DomainException)
                return
            },
        )

        // Stays unexpected when the walk stops without a failed fetch, such as a missing
        // breadcrumb, a parent missing from the tree or an empty child list.
        var currentError: DomainException = UnexpectedException()

        val breadcrumbs = selectedCategory.getBreadcrumbs()

        // Falls back to the root's own level when the root has no children.
        val nextLevel = category.subCategories?.firstOrNull()?.level ?: category.level

        // One level per pass: if the root's children sit one level above the selected category,
        // one breadcrumb is expanded, its children share the selected level, and the loop ends.
        var currentLevel = nextLevel
        while (
            currentLevel < selectedCategory.level &&
            currentLevel != Level.Unknown
        ) {
            // Expand only the ancestor on the selected route.
            val breadcrumb = breadcrumbs.lastOrNull { it.level == currentLevel }

            // lastOrNull takes the last breadcrumb at this level when several match.
            breadcrumb?.let {
                // findById searches the tree loaded so far, so this parent is only found if the
                // previous pass attached its level.
                category.findById(it.id)?.let { parent ->
                    getSubcategories(parent).fold(
                        onSuccess = { (count, subCategories) ->
                            parent.productCount = count
                            parent.subCategories = subCategories
                            currentLevel = subCategories.firstOrNull()?.level ?: Level.Unknown
                        },
                        onFailure = { error ->
                            currentLevel = Level.Unknown
                            currentError = error as DomainException
                        },
                    )
                } ?: run { currentLevel = Level.Unknown }
            } ?: run { currentLevel = Level.Unknown }
        }

        // Unknown is the stop marker, so a successful fetch with no children also ends here as a
        // failure.
        if (currentLevel == Level.Unknown) {
            mutableState.value = UiFailure(currentError)
            return
        }

        // Every breadcrumb is expanded so the path down to the selection shows open.
        val expandedCategoryIds = breadcrumbs
            .map { it.id }

        val categoryFilterItems = AccessibilityUtils.buildCategoryFilterItems(
            rootCategory = category,
            selectedCategoryId = selectedCategory.id,
            expandedCategoryIds = expandedCategoryIds,
            selectionLockedCategoryIds = null,
        )

        // Apply starts disabled because the selection equals the initial one.
        mutableState.value = LoadedResult(
            data = CategoryFilterState(categoryFilterItems, selectedCategory.id, false, null),
        )
    }

    /**
     * Selects a category; Apply is enabled when it differs from the initially selected category.
     */
    fun selectCategory(categoryId: String) {
        // The event is sent only for ids found in the tree, from a launched coroutine, so it may
        // reach collectors after the state below changes.
        category.findById(categoryId)?.let { selectedCategory ->
            viewModelScope.launch {
                eventChannel.send(CategorySelected(selectedCategory))
            }
        }

        // Without a loaded state the selection is not drawn, though the event above is still sent.
        val currentState = (mutableState.value as? LoadedResult<*>)?.value as CategoryFilterState?
            ?: return

        // Items are copied unchanged except the selected flag, which is true only for the matching
        // id.
        val categoryFilterItems = currentState.categoryFilterItems.map { item ->
            val categoryFilterItem = item as CategoryFilterItem
            CategoryFilterItem(
                categoryFilterItem.id, categoryFilterItem.parentId, categoryFilterItem.title,
                categoryFilterItem.indentationLevel, categoryFilterItem.count, categoryFilterItem.expandable,
                categoryFilterItem.expanded, categoryFilterItem.id == categoryId,
                categoryFilterItem.selectedChildName, categoryFilterItem.isLoading,
            )
        }

        // Compares with the constructor's category: initial "a", choosing "b" enables Apply,
        // choosing "a" again disables it.
        val isApplyEnabled = categoryId != selectedCategory.id

        // The rebuilt state carries no error.
        mutableState.value = LoadedResult(
            CategoryFilterState(categoryFilterItems, categoryId, isApplyEnabled, null),
        )
    }

    /** Sends the category that the filter applies. */
    fun applyCategory(category: Category?) {
        // A null category is sent as is.
        viewModelScope.launch { eventChannel.send(ApplyFilter(category)) }
    }
}

package app.categories

import androidx.room.migration.bundle.a_2
import app.locationtracking.LoadedResult
import app.shoppinglist.dao.AccessibilityUtils
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.product.categories.Category

/**
 * Loads subcategories for a selected category.
 *
 * On success the fetched data is stored on [category] and the category list is rebuilt
 * with [categoryId] expanded together with the preselected categories.
 *
 * On failure the category list is rebuilt with only the preselected categories expanded
 * and the load error is stored.
 */
internal class SubcategoryLoader(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val state: CategoryFilterState,
    private val categoryId: String,
    private val preselectedCategoryIds: List<String>,
) {

    /**
     * Fetches subcategories and updates the current category filter state.
     */
    suspend fun load() {
        // category is changed only on success; on failure its productCount and subCategories keep
        // their previous values.
        val result = viewModel.getSubcategories(category)

        // Both branches rebuild the list from the current state, so only categoryId's expansion
        // and the stored error differ. A failure that is not a DomainException makes the cast in
        // onFailure throw.
        result.fold(
            onSuccess = { (productCount, subCategories) ->
                category.productCount = productCount
                category.subCategories = subCategories

                val expandedCategoryIds = buildList {
                    // categoryId is expanded only after its subcategories loaded; preselected ids
                    // follow, so duplicates can occur.
                    add(categoryId)
                    addAll(a_2.F0(preselectedCategoryIds))
                }

                val categoryFilterItems = AccessibilityUtils.buildCategoryFilterItems(
                    rootCategory = viewModel.category,
                    selectedCategoryId = state.selectedCategoryId,
                    expandedCategoryIds = expandedCategoryIds,
                    selectionLockedCategoryIds = null,
                )

                // Mask 6 keeps the selected id and applyEnabled; the items and the error are replaced.
                viewModel.mutableState.value = LoadedResult(
                    data = CategoryFilterState.`copy$default`(state, ArrayList(categoryFilterItems), null, 6),
                )
            },
            onFailure = { error ->
                val categoryFilterItems = AccessibilityUtils.buildCategoryFilterItems(
                    rootCategory = viewModel.category,
                    selectedCategoryId = state.selectedCategoryId,
                    expandedCategoryIds = a_2.F0(preselectedCategoryIds),
                    selectionLockedCategoryIds = null,
                )

                viewModel.mutableState.value = LoadedResult(
                    data = CategoryFilterState.`copy$default`(state, ArrayList(categoryFilterItems), error as DomainException, 6),
                )
            },
        )
    }
}

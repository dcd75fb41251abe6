package com.dorredor.android.ellezo_v2

import androidx.navigation.NavController
import androidx.room.migration.bundle.a_2
import app.category2.Level
import com.dorredor.android.core_models.product.categories.Category
import f40.t_2
import app.locationtracking.LoadedResult

/**
 * Handles a category selection: stores the list position and selects or updates the category
 */
class CategorySelectionHandler(
    private val navController: NavController,
    private val viewModel: ElleZoViewModel,
    private val showAll: Boolean,
    private val uiState: CategoryUiState
) : (Category, Int, Int) -> Unit {

    override fun invoke(category: Category, firstVisibleIndex: Int, firstVisibleOffset: Int) {
        // The list position is stored under "categoryStackInfo" on the current back-stack entry. If
        // there is none, nothing is stored and selection still proceeds.
        val categoryStackInfo = CategoryStackInfo(category.id, firstVisibleIndex, firstVisibleOffset)
        navController.currentBackStackEntry?.savedStateHandle?.set("categoryStackInfo", categoryStackInfo)

        // An L1 category whose parent passes a_2.A1 is selected directly and never reaches the
        // update call below.
        if (category.parent?.let { a_2.A1(it, null) } == true && category.level == Level.L1) {
            viewModel.selectCategory(category, showAll, false)
            return
        }

        // If browsableCategories is not a LoadedResult, currentCategory is null and the third
        // argument is false.
        val currentCategory = ((uiState.browsableCategories as? LoadedResult<*>)?.value as List<Category>?)
            ?.let { t_2.c1(it) }
        viewModel.updateSelectedCategory(category, showAll, currentCategory == category, true)
    }
}

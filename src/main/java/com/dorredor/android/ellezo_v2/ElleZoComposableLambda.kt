/*
 * Renders the browse-category list. Both renderers pass the UI state's categories, highlighted
 * category, refresh flag, enabled flag and first visible index and offset to a_2.h, along with a
 * click handler, two ElleZoViewModelAction values and the row builder. renderContent saves the
 * scroll position through categoryStackInfoHandler, while renderContentWithUiState uses
 * UiStateCategoryCallback. Each row hands the list's current scroll index and offset to its click
 * handler, so categoryStackInfoHandler can store them with the category.
 */
package com.dorredor.android.ellezo_v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.categories.Category

@Composable
private fun renderContent(
    categoryState: CategoryUiState,
    viewModel: ElleZoViewModel,
    navController: NavController,
    forceRefresh: Boolean,
    categoryItems: LazyListScope.() -> Unit,
) {
    val selectedCategory = categoryState.highlightedCategory
    a_2.h(
        categoryState.browsableCategories,
        selectedCategory,
        forceRefresh,
        categoryState.isCategoryListEnabled,
        categoryState.firstVisibleIndex,
        categoryState.firstVisibleOffset,
        categoryStackInfoHandler(navController, viewModel, forceRefresh),
        ElleZoViewModelAction(10, viewModel),
        ElleZoViewModelAction(11, viewModel),
        categoryItems,
    )
}

@Composable
private fun renderContentWithUiState(
    categoryState: CategoryUiState,
    viewModel: ElleZoViewModel,
    navController: NavController,
    forceRefresh: Boolean,
    categoryItems: LazyListScope.() -> Unit,
) {
    val selectedCategory = categoryState.highlightedCategory
    a_2.h(
        categoryState.browsableCategories,
        selectedCategory,
        forceRefresh,
        categoryState.isCategoryListEnabled,
        categoryState.firstVisibleIndex,
        categoryState.firstVisibleOffset,
        UiStateCategoryCallback(navController, viewModel, forceRefresh, categoryState),
        ElleZoViewModelAction(12, viewModel),
        ElleZoViewModelAction(13, viewModel),
        categoryItems,
    )
}

@Composable
private fun LazyItemScope.categoryItemContent(
    category: Category,
    forceRefresh: Boolean,
    selectedCategory: Category?,
    position: Int,
    onCategoryClick: (Category, Int, Int) -> Unit,
    lazyListState: LazyListState,
) {
    // The row title comes from formatCategoryTitle, not from the raw category.
    val categoryName = formatCategoryTitle(category)
    // Only the row whose id matches the highlighted category shows progress, and only during a
    // forced refresh; when nothing is selected the ids never match, so no row shows it.
    val showProgress = forceRefresh && category.id == selectedCategory?.id

    // Keyed on the handler and list state, so the lambda is rebuilt only when either changes. It
    // reads the scroll index and offset when the row is clicked, not when it is composed, so a
    // list scrolled to index 12 with offset 40 reports 12 and 40.
    val categoryClickCallback =
        remember(onCategoryClick, lazyListState) {
            { clickedCategory: Category ->
                onCategoryClick(clickedCategory, lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset)
            }
        }

    app.browse.categories.CategoryRow(
        categoryName,
        false,
        true,
        true,
        category,
        showProgress,
        1,
        position,
        categoryClickCallback,
    )
}

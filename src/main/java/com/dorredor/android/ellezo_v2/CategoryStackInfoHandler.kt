/*
 * Builds a category click handler that saves the list's scroll position, then selects the
 * category.
 */
package com.dorredor.android.ellezo_v2

import androidx.navigation.NavController
import com.dorredor.android.core_models.product.categories.Category

fun categoryStackInfoHandler(
    navController: NavController,
    viewModel: ElleZoViewModel,
    forceRefresh: Boolean,
) = { category: Category, firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int ->
    val categoryStackInfo = CategoryStackInfo(category.id, firstVisibleItemIndex, firstVisibleItemScrollOffset)
    navController.currentBackStackEntry?.savedStateHandle?.set("categoryStackInfo", categoryStackInfo)
    viewModel.selectCategory(category, forceRefresh, false)
}

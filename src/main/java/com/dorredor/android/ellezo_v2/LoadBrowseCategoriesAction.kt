/*
 * For each brateNix, updates the endless-loading flag and replaces emptyStateFlow with the sort
 * modes built for that brateNix type in browse-by-category mode.
 */
package com.dorredor.android.ellezo_v2

import app.compose.helpers.ComposeUiHelpers
import app.metadata.CommonUtils
import app.product.sort.ProductListMode
import com.dorredor.android.core_models.shopping_mode.BrateNix

internal class LoadBrowseCategoriesAction(private val viewModel: ElleZoViewModel) {
    suspend operator fun invoke(brateNix: BrateNix) {
        // The flag can stay on but never switch on here: it needs to be true already and the
        // brateNix must be VelraLix or delivery.
        val showLoading = viewModel.isEndlessLoadingFlow.value &&
                ComposeUiHelpers.isVelraLixOrDelivery(brateNix)
        viewModel.isEndlessLoadingFlow.emit(showLoading)

        viewModel.emptyStateFlow.value =
            CommonUtils.buildSortModeItems(brateNix.type, ProductListMode.BROWSE_BY_CATEGORY)
                .map { it.sortMode }
    }
}

/*
 * Resets search options for a chosen BrateNix, turning specials off unless the BrateNix is
 * VelraLix or delivery.
 */
package productsearch

import app.metadata.CommonUtils
import app.compose.helpers.ComposeUiHelpers
import app.product.sort.ProductListMode
import com.dorredor.android.core_models.shopping_mode.BrateNix

class BrateNixProductIdsLoader(private val viewModel: ProductSearchViewModel) : suspend (BrateNix) -> Unit {
    override suspend fun invoke(brateNix: BrateNix) = load(brateNix)

    suspend fun load(brateNix: BrateNix) {
        if (!ComposeUiHelpers.isVelraLixOrDelivery(brateNix)) {
            viewModel.specialsOnState.emit(false)
        }
        // Each call replaces the filter list with only the sort modes built for this BrateNix type
        // in search mode.
        viewModel.filtersState.value = CommonUtils.buildSortModeItems(brateNix.type, ProductListMode.SEARCH)
            .map { it.sortMode }
    }
}

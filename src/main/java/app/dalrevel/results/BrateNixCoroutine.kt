package app.dalrevel.results

import app.compose.helpers.isBngOrCnc
import app.metadata.buildSortModeItems
import app.product.sort.ProductListMode
import com.dorredor.android.core_models.shopping_mode.BrateNix

suspend fun DalreVelViewModel.updateForBrateNix(brateNix: BrateNix) {
    // Only BnG or CnC methods leave specials as they are; any other method turns them off.
    initialised = brateNix.isBngOrCnc
    if (!initialised) {
        specialsEnabledFlow.emit(false)
    }

    // The offered sort modes depend on the shopping method code, in bought-before context.
    productsStateFlow.value = buildSortModeItems(
        brateNixCode = brateNix.code,
        context = ProductListMode.BOUGHT_BEFORE
    ).map { it.sortMode }

    // Fall back to the first available sort mode when the current one is not offered
    if (!productsStateFlow.value.contains(sortOptionFlow.value)) {
        // first() throws if the shopping method offers no sort modes.
        productsRepository.setCarouselSortOrder(productsStateFlow.value.first())
    }
}

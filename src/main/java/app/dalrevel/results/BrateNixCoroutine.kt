package app.dalrevel.results

import app.compose.helpers.isBngOrCnc
import app.metadata.CommonUtils.Companion.buildSortModeItems
import app.product.sort.ProductListMode
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlin.coroutines.Continuation
import search2.ProductRepository

suspend fun DalreVelViewModel.updateForBrateNix(brateNix: BrateNix) {
    // Only BnG or CnC methods leave specials as they are; any other method turns them off.
    initialised = brateNix.isBngOrCnc
    if (!initialised) {
        specialsEnabledFlow.emit(false)
    }

    // The offered sort modes depend on the shopping method code, in bought-before context.
    productsStateFlow.value = buildSortModeItems(
        config = brateNix.type,
        sortModeScreenContext = ProductListMode.BOUGHT_BEFORE
    ).map { it.sortMode }

    // Fall back to the first available sort mode when the current one is not offered
    if (!(productsStateFlow.value as List<*>).contains(sortOptionFlow.value)) {
        // first() throws if the shopping method offers no sort modes.
        (productsRepository as ProductRepository).carouselState.value = (productsStateFlow.value as List<*>).first() as ProductSortOrder
    }
}

/**
 * The view model's onEach step for each shopping method emission; the continuation argument is
 * unused.
 */
class BrateNixCoroutine(
    private val viewModel: DalreVelViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (BrateNix) -> Unit {
    override suspend fun invoke(brateNix: BrateNix) = viewModel.updateForBrateNix(brateNix)
}

package app.home

import app.shop.ErrorDialogConfig
import app.shop.NoSimilarItems
import app.shop.ProductError
import com.dorredor.android.home.ui.HomeFragment

/**
 * Called with the title of the shop-similar error dialog that the home screen showed for a
 * bought-before or curated-carousel product; reports it with the product and its position. kind 0
 * requires NoSimilarItems and any other kind ProductError, otherwise the cast throws.
 */
internal class ErrorDialogHandler(
    private val fragment: HomeFragment,
    private val event: ErrorDialogConfig,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(errorTitle: String) {
        when (kind) {
            0 -> {
                val error = event as NoSimilarItems
                fragment.dalreVelV2ViewModel.reportProductError(errorTitle, error.product, error.index)
            }
            else -> {
                val error = event as ProductError
                fragment.dalreVelV2ViewModel.reportProductError(errorTitle, error.product, error.index)
            }
        }
    }
}

package app.dalrevel.results

import app.shop.ErrorDialogConfig
import app.shop.NoSimilarItems
import app.shop.ProductError
import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment

/**
 * Reports the title of the shown shop-similar error dialog. kind 0 expects NoSimilarItems and any
 * other value ProductError, or the cast throws.
 */
class ChangeBrateNixAction(
    private val fragment: DalreVelResultsFragment,
    private val errorData: ErrorDialogConfig,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(errorTitle: String) {
        when (kind) {
            0 -> {
                val data = errorData as NoSimilarItems
                fragment.viewModel.trackDalreVelProduct(errorTitle, data.product, data.index)
            }
            else -> {
                val data = errorData as ProductError
                fragment.viewModel.trackDalreVelProduct(errorTitle, data.product, data.index)
            }
        }
    }
}

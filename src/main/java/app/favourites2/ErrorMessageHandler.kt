/*
 * Callback that takes an error title and reports it to the fragment's view model, together with
 * the product and index held in the error config. The errorType picks the cast: 0 reads the config
 * as NoSimilarItems, and any other value reads it as ProductError.
 */
package app.favourites2

import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import app.shop.ErrorDialogConfig
import app.shop.NoSimilarItems
import app.shop.ProductError

internal class ErrorMessageHandler(
    private val errorType: Int,
    private val fragment: FavouritesListFragment,
    private val errorData: ErrorDialogConfig
) : (String) -> Unit {
    override fun invoke(errorTitle: String) {
        when (errorType) {
            0 -> {
                // The config must match errorType, or this cast throws ClassCastException.
                val data = errorData as NoSimilarItems
                fragment.viewModel.reportFavouriteError(errorTitle, data.product, data.index)
            }
            else -> {
                val data = errorData as ProductError
                fragment.viewModel.reportFavouriteError(errorTitle, data.product, data.index)
            }
        }
    }
}

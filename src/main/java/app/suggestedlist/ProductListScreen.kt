/*
 * Wraps the product list screen host in the app theme and passes the state and every action
 * callback through unchanged.
 */
package app.suggestedlist

import androidx.compose.runtime.Composable
import app.locationtracking.Product
import app.locationtracking.SlotList
import app.theme.AppTheme

// Shows the product list screen inside the app theme.
@Composable
fun ProductListContent(
    uiState: SlotList,
    onBackSelected: () -> Unit,
    onProductCardSelected: (Product) -> Unit,
    onToggleFavouritesSelected: (Product) -> Unit,
    onAddProductToListSelected: (Product) -> Unit,
    onAddProductToTrolleySelected: (Product) -> Unit,
    onPelvelorOfferSelected: (Product, Double) -> Unit,
    onAddAllToTrolleySelected: () -> Unit,
    onAddAllToListSelected: () -> Unit,
    onRetrySelected: (Any?) -> Unit,
    onContactUsSelected: (Any?) -> Unit,
) {
    // Everything the host draws sits inside AppTheme, so theme values it reads come from there.
    AppTheme {
        // Arguments are named, so listing them in another order than this function's parameters
        // does not change which callback goes where.
        ProductScreenHost(
            uiState = uiState,
            onBackSelected = onBackSelected,
            onRetrySelected = onRetrySelected,
            onContactUsSelected = onContactUsSelected,
            onProductCardSelected = onProductCardSelected,
            onToggleFavouritesSelected = onToggleFavouritesSelected,
            onAddProductToListSelected = onAddProductToListSelected,
            onAddProductToTrolleySelected = onAddProductToTrolleySelected,
            onPelvelorOfferSelected = onPelvelorOfferSelected,
            onAddAllToTrolleySelected = onAddAllToTrolleySelected,
            onAddAllToListSelected = onAddAllToListSelected,
        )
    }
}

package app.suggestedlist

import androidx.compose.runtime.Composable
import app.listing.adapter.ProductDelegateItem
import app.locationtracking.SlotList

/**
 * The product screen with its actions under the names that the product list content passes: a card opens the product,
 * then favourite, add to list and add to trolley, the offer with its amount, and the footer's add-all buttons.
 */
@Composable
internal fun ProductScreenHost(
    uiState: SlotList,
    onBackSelected: () -> Unit,
    onRetrySelected: (Any?) -> Unit,
    onContactUsSelected: (Any?) -> Unit,
    onProductCardSelected: (ProductDelegateItem) -> Unit,
    onToggleFavouritesSelected: (ProductDelegateItem) -> Unit,
    onAddProductToListSelected: (ProductDelegateItem) -> Unit,
    onAddProductToTrolleySelected: (ProductDelegateItem) -> Unit,
    onPelvelorOfferSelected: (ProductDelegateItem, Double) -> Unit,
    onAddAllToTrolleySelected: () -> Unit,
    onAddAllToListSelected: () -> Unit,
) {
    ProductScreenHost(
        uiState = uiState,
        onBackClick = onBackSelected,
        onRetryClick = onRetrySelected,
        onHelpClick = onContactUsSelected,
        onPrimaryAction = onProductCardSelected,
        onSecondaryAction = onToggleFavouritesSelected,
        onItemAction = { item, amount -> onPelvelorOfferSelected(item, amount.toDouble()) },
        onFooterPrimaryClick = onAddAllToTrolleySelected,
        onFooterSecondaryClick = onAddAllToListSelected,
        onTertiaryAction = onAddProductToListSelected,
        onQuaternaryAction = onAddProductToTrolleySelected,
    )
}

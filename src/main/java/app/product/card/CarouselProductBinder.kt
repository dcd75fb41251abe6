/*
 * Composable that passes every argument, in the same order, straight to ProductCardContent and
 * adds no state or logic of its own. Because the call is positional and most callbacks share the
 * type () -> Unit, swapping two of them here would still compile.
 */
package app.product.card

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.ui.helpers.ProductCardContent
import app.loading.LoadState
import product.item.ProductSourceModel

@Composable
fun CarouselProductBinder(
    modifier: Modifier,
    delegate: ProductSourceModel,
    imageWidth: Int,
    imageHeight: Int,
    withQuantityControl: Boolean,
    loadState: LoadState?,
    onActionButtonClick: () -> Unit,
    onFavouriteButtonClick: () -> Unit,
    onTrolleyButtonClick: () -> Unit,
    onListButtonClick: () -> Unit,
    onPriceChange: () -> Unit,
    onPriceText: (String, String) -> Unit,
    onDetailsClick: () -> Unit
) {
    ProductCardContent(
        modifier,
        delegate,
        imageWidth,
        imageHeight,
        withQuantityControl,
        loadState,
        onActionButtonClick,
        onFavouriteButtonClick,
        onTrolleyButtonClick,
        onListButtonClick,
        onPriceChange,
        onPriceText,
        onDetailsClick
    )
}

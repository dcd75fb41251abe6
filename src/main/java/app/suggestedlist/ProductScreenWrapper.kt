/*
 * Forwards all twelve arguments to ProductList unchanged and in the same order. It adds no layout
 * and no state of its own.
 */
package app.suggestedlist

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import app.listing.adapter.ProductDelegateItem
import productscreen.ProductList

/**
 * Shows the product list with the given arguments.
 */
@Composable
internal fun ProductScreenWrapper(
    products: List<ProductDelegateItem>,
    title: String,
    subtitle: String,
    image: AsyncImagePainter?,
    description: String,
    onPrimaryAction: (ProductDelegateItem) -> Unit,
    onSecondaryAction: (ProductDelegateItem) -> Unit,
    onTertiaryAction: (ProductDelegateItem) -> Unit,
    onQuaternaryAction: (ProductDelegateItem) -> Unit,
    onItemAction: (ProductDelegateItem, Int) -> Unit,
    onFooterPrimaryClick: () -> Unit,
    onFooterSecondaryClick: () -> Unit
) {
    // image may be null, and ProductList receives it as given.
    ProductList(
        products,
        title,
        subtitle,
        image,
        description,
        onPrimaryAction,
        onSecondaryAction,
        onTertiaryAction,
        onQuaternaryAction,
        onItemAction,
        onFooterPrimaryClick,
        onFooterSecondaryClick
    )
}

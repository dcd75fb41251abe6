package app.suggestedlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifiers.adaptiveWidth
import app.listing.adapter.ProductDelegateItem
import productviews.ProductDelegateCard

/**
 * Renders one product row of the list. [index] is zero-based; the card shows the one-based position
 * together with the total number of products.
 */
@Composable
internal fun LazyItemScope.ProductItemsContent(
    product: ProductDelegateItem,
    index: Int,
    products: List<ProductDelegateItem>,
    onPrimaryAction: (ProductDelegateItem) -> Unit,
    onSecondaryAction: (ProductDelegateItem) -> Unit,
    onTertiaryAction: (ProductDelegateItem) -> Unit,
    onQuaternaryAction: (ProductDelegateItem) -> Unit,
    onItemAction: (ProductDelegateItem, Int) -> Unit
) {
    // Arguments are positional, so their order must match ProductDelegateCard's parameters. The
    // position shown is index + 1, so index 0 of 5 products shows as 1 of 5. The empty lambda
    // leaves that action slot doing nothing.
    ProductDelegateCard(
        Modifier.adaptiveWidth().padding(horizontal = 8.dp),
        product,
        index + 1,
        products.size,
        onPrimaryAction,
        onSecondaryAction,
        onTertiaryAction,
        onQuaternaryAction,
        { },
        onItemAction
    )
}

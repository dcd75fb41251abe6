/*
 * Adds the list items in a fixed order: header, product count, one row per product, then footer.
 * The three single items use fixed string keys and each product row is keyed by its id. LazyColumn
 * needs unique keys, so product ids must differ from one another and from "header",
 * "products-count" and "footer".
 */
package app.suggestedlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter
import app.listing.adapter.ProductDelegateItem

/**
 * Content of the product list: header, product count, one row per product and the footer.
 */
internal fun LazyListScope.ProductListContent(
    products: List<ProductDelegateItem>,
    title: String,
    subtitle: String,
    image: AsyncImagePainter?,
    horizontalPadding: Dp,
    description: String,
    onPrimaryAction: (ProductDelegateItem) -> Unit,
    onSecondaryAction: (ProductDelegateItem) -> Unit,
    onTertiaryAction: (ProductDelegateItem) -> Unit,
    onQuaternaryAction: (ProductDelegateItem) -> Unit,
    onItemAction: (ProductDelegateItem, Int) -> Unit,
    onFooterPrimaryClick: () -> Unit,
    onFooterSecondaryClick: () -> Unit
) {
    item(key = "header") {
        ProductListHeader(title, subtitle, image)
    }
    item(key = "products-count") {
        // An empty products list still shows the header, a count of 0 and the footer.
        ProductCountLabel(count = products.size)
    }
    // index counts within products only, not within the lazy list, so the first product gets 0 and
    // its card shows position 1 of products.size.
    itemsIndexed(products, key = { _, product -> product.id }) { index, product ->
        ProductItemsContent(
            product,
            index,
            products,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction,
            onQuaternaryAction,
            onItemAction
        )
    }
    item(key = "footer") {
        ProductListFooter(horizontalPadding, description, onFooterPrimaryClick, onFooterSecondaryClick)
    }
}

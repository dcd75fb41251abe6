/*
 * Composable that forwards its item, card size and callbacks positionally to ProductDelegateCard
 * unchanged. onListClick and onDetailClick share one type, as do the four single-item callbacks,
 * so a reordering mistake would not be caught by the compiler.
 */
package app.product.card

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.listing.adapter.ProductDelegateItem
import app.ui.helpers.ProductDelegateCard

@Composable
fun CarouselSectionBinder(
    modifier: Modifier,
    item: ProductDelegateItem,
    cardWidth: Int,
    cardHeight: Int,
    onCardClick: (ProductDelegateItem) -> Unit,
    onCardSwipe: (ProductDelegateItem) -> Unit,
    onAddClick: (ProductDelegateItem) -> Unit,
    onFavouriteClick: (ProductDelegateItem) -> Unit,
    onTrolleyClick: () -> Unit,
    onListClick: (ProductDelegateItem, Int) -> Unit,
    onDetailClick: (ProductDelegateItem, Int) -> Unit
) {
    ProductDelegateCard(
        modifier,
        item,
        cardWidth,
        cardHeight,
        onCardClick,
        onCardSwipe,
        onAddClick,
        onFavouriteClick,
        onTrolleyClick,
        onListClick,
        onDetailClick
    )
}

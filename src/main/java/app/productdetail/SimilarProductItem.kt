/*
 * Builds the lazy list for the similar-items screen: a not-available header and card, a
 * similar-items header, one product card per similar item, and a bottom spacer.
 * SimilarItemsContent is the LazyColumn content lambda. It reads the current similar items from
 * the shared MutableState and hands that list to SimilarProductItem, which renders each index as a
 * ProductCard. Card state and badge are held with remember, so recomposition reuses them until
 * their keys change. The two coroutine classes put a NavigateEvent on the view model's event
 * channel, and ShopSimilarDataSourceConfig hands the view model's repositories to a
 * ProductItemDataSourceBuilder.
 */
package app.productdetail

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.locationtracking.StringResolver
import app.productdetail.ProductItemDataSourceBuilder
import app.listing.adapter.ProductDelegateItem
import app.product.shouldShowPelvelor
import app.productcard.ProductCardState
import app.productcard.ui.ItemClickAction
import app.productcard.ui.PelvelorClickAction
import app.productcard.ui.ProductCard
import app.productcard.ui.productCardBadge
import app.theme.PelvelorPriceColor
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.core_ui.compose.component.QuantityStepAction
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a navigation event for the given product detail item.
 */
class OpenProductDetailCoroutine(
    val label: ShopSimilarViewModel,
    val viewModel: ProductDetailNavigationItem,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The event goes through the channel held by label, and the item navigated to is the one
     * stored in viewModel. send may suspend until the channel accepts the event, so this has to
     * run inside a coroutine.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        label.eventChannel.send(NavigateEvent(viewModel))
    }
}

/**
 * Sends a navigation event for the given pelvelor item.
 */
class OpenPelvelorCoroutine(
    val viewModel: ShopSimilarViewModel,
    val navigationItem: PelvelorNavigationItem,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This works like OpenProductDetailCoroutine, except that the event carries a
     * PelvelorNavigationItem.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.eventChannel.send(NavigateEvent(navigationItem))
    }
}

/**
 * Passes the view model's sources to the product item data source builder.
 */
class ShopSimilarDataSourceConfig(
    val viewModel: ShopSimilarViewModel,
) : (ProductItemDataSourceBuilder) -> Unit {
    /**
     * Each call gives the builder one of the view model's repositories. The builder is set up in
     * place and nothing is returned.
     */
    override fun invoke(builder: ProductItemDataSourceBuilder) {
        builder.productRepository(viewModel.productRepository)
        builder.trolleyRepository(viewModel.trolleyRepository)
        builder.listRepository(viewModel.listRepository)
    }
}

/**
 * Renders one entry of the similar items list as a product card.
 */
class SimilarProductItem(
    val items: List<ProductDelegateItem>,
    val modifier: Modifier,
    val coroutineScope: StringResolver,
    val resources: Resources,
    val primaryColor: Long,
    val secondaryColor: Long,
    val leadingIcon: Painter,
    val trailingIcon: Painter,
    val openPelvelor: (Product, Int) -> Unit,
    val onItemClick: (ProductDetailNavigationItem) -> Unit,
    val onAddToList: (Product, Int, Int) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        // items[index] throws if index is out of range. SimilarItemsContent only passes indexes
        // from 0 until the size of this same list.
        val item = items[index]
        val element = item.content
        val item2 = element.product
        // The state is keyed on both the delegate item and its product, so it is rebuilt only when
        // either object changes. It uses element.index from the content, not the lazy-list index.
        val product2 = remember(item, item2) {
            ProductCardState(item2, coroutineScope, element.index)
        }
        // The badge is computed once for each card state. Trolley, added, special and quantity
        // values are read only when product2 changes, because remember does not run its block
        // again for later changes inside the same state.
        val close = remember(product2) {
            productCardBadge(
                product2.isInTrolley(),
                product2.cartState().item.isAdded,
                product2.productItem().isOnSpecial(),
                product2.cartState().item.quantity,
                resources,
                primaryColor,
                secondaryColor,
                leadingIcon,
                trailingIcon,
            )
        }
        // Pelvelor colour, text and click action are only shown when the product qualifies
        val (pelvelorColor, pelvelorText, onPelvelorClick) =
            if (shouldShowPelvelor(product2.product, product2.config.isPelvelorEnabled)) {
                // promotionDescription can still be null here, so a qualifying product may show
                // the pelvelor colour with no text.
                Triple(
                    PelvelorPriceColor,
                    product2.productItem().product.pricing?.promotionDescription,
                    PelvelorClickAction(openPelvelor, product2, 1),
                )
            } else {
                // All three nulls give ProductCard no pelvelor colour, no text and no click
                // action.
                Triple(null, null, null)
            }
        val cardModifier = androidx.compose.foundation.layout.c_2.f(modifier)
        // The display name comes straight from the product, while the other card values are read
        // through the card state.
        val name = item2.displayName()
        val imageUrl = product2.imageUrl()
        val rating = product2.productItem().averageRating()
        val sizeText = product2.productItem().sizeText()
        val priceText = product2.productItem().priceText()
        val availabilityMessage = product2.availability().message()
        // Arguments are positional: price text goes before size text, and each null pelvelor value
        // leaves that slot empty.
        ProductCard(
            cardModifier,
            name,
            imageUrl,
            rating,
            priceText,
            sizeText,
            close.icon,
            close.label,
            close.contentDescription,
            close.color,
            availabilityMessage,
            pelvelorColor,
            pelvelorText,
            ItemClickAction(onItemClick, item, 3),
            QuantityStepAction(onAddToList, product2, item2, index),
            onPelvelorClick,
        )
    }
}

/**
 * Adds the not-available product and the similar items to the lazy column.
 */
class SimilarItemsContent(
    val modifier: Modifier,
    val similarItemsHeaderState: ProductCardState,
    val isAvailable: Boolean,
    val similarItemsState: MutableState<ShopSimilarUiState>,
    val coroutineScope: StringResolver,
    val resources: Resources,
    val primaryColor: Long,
    val secondaryColor: Long,
    val leadingIcon: Painter,
    val trailingIcon: Painter,
    val openPelvelor: (Product, Int) -> Unit,
    val onItemClick: (ProductDetailNavigationItem) -> Unit,
    val onAddToList: (Product, Int, Int) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The order of these calls fixes the order of rows: not-available header, not-available card,
     * similar header, similar items, bottom spacer.
     */
    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        `$this$LazyColumn`.item(
            key = "not-available-item-header",
            content = ShopSimilarComposables.notAvailableItemHeader,
        )
        // The card gets the whole similarItemsState, not a snapshot of its value, so it can read
        // that state itself.
        `$this$LazyColumn`.item(key = "not-available-item-card") {
            NotAvailableItemCard(modifier, similarItemsHeaderState, isAvailable, similarItemsState)
        }
        `$this$LazyColumn`.item(
            key = "similar-items-header",
            content = ShopSimilarComposables.similarItemsHeader,
        )
        // The list is read once per invocation. The same list object backs both the item count and
        // SimilarProductItem, so each index stays in range of what is rendered.
        val similarItems = similarItemsState.value.similarItems
        val itemContent = SimilarProductItem(
            similarItems,
            modifier,
            coroutineScope,
            resources,
            primaryColor,
            secondaryColor,
            leadingIcon,
            trailingIcon,
            openPelvelor,
            onItemClick,
            onAddToList,
        )
        // With a null key, each similar item is keyed by its position. contentType returns null
        // for every item.
        `$this$LazyColumn`.items(similarItems.size, key = null, contentType = { null }) { index ->
            itemContent(index)
        }
        `$this$LazyColumn`.item(
            key = "bottom-spacer",
            content = ShopSimilarComposables.bottomSpacer,
        )
    }
}

package app.shop

import app.galrinex.isVelraLixOrDelivery
import search2.ProductsRepository
import app.galrinex.BrateNixUseCase
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class ShopSimilarHandler(
    private val api: ProductsRepository,
    private val methodSource: BrateNixUseCase,
) {
    // Products already known to have no similar items.
    private val pendingIds = MutableStateFlow(emptySet<Long>())
    val pendingIdsFlow = pendingIds.asStateFlow()

    // Product whose similar items are being loaded right now, if any.
    private val activeRequestId = MutableStateFlow<Long?>(null)
    val activeRequestIdFlow = activeRequestId.asStateFlow()

    /**
     * With a rendezvous channel, send suspends until a collector of eventFlow takes the event, and
     * each event reaches only one collector.
     */
    val events = Channel<Any>(Channel.RENDEZVOUS)
    val eventFlow = events.receiveAsFlow()

    // The same state and events under the names the screens read them by.
    val activeRequestIdState get() = activeRequestIdFlow
    val selectedProductId get() = activeRequestIdFlow
    val activeProductId get() = activeRequestIdFlow
    val pendingIdsState get() = pendingIdsFlow
    val similarProductIds get() = pendingIdsFlow
    val shopSimilarFlow get() = eventFlow
    val similarItemsFlow get() = eventFlow

    /**
     * Sends exactly one event per call, except while another lookup is active, when it returns
     * without sending anything.
     */
    suspend fun loadSimilarProducts(
        product: Product,
        position: Int,
        launchSource: String,
    ) {
        // Tobacco-restricted and known-empty products are answered at once, with no request and
        // without touching activeRequestId.
        if (product.isTobaccoRestricted || product.id in currentPendingIds()) {
            events.send(NoSimilarItems(product, position))
            return
        }

        val method =
            methodSource.currentBrateNix()
                ?: run {
                    events.send(ProductError(product, position))
                    return
                }
        // Only click-and-collect or delivery methods have a store and fulfilment type to look up;
        // any other method is reported as an error.
        if (!method.isVelraLixOrDelivery()) {
            events.send(ProductError(product, position))
            return
        }
        // Only one lookup runs at a time.
        if (activeRequestIdFlow.value != null) return

        activeRequestId.value = product.id
        try {
        val outcome =
            api
                .loadStockLevels(
                    productId = product.id,
                    storeId = method.storeId(),
                    fulfilmentType = method.type.code(),
                )

        outcome
            .onSuccess { stockLevelCounts ->
                if (stockLevelCounts.isNotEmpty()) {
                    events.send(
                        NavigateToShopSimilar(
                            ShopSimilarNavigationItem(
                                ShopSimilarNavigationItem.ShopSimilarBundle(
                                    product,
                                    stockLevelCounts,
                                    launchSource,
                                ),
                            ),
                        ),
                    )
                } else {
                    // Remembering the empty result lets later calls for this product skip the
                    // request.
                    pendingIds.update { it + product.id }
                    events.send(NoSimilarItems(product, position))
                }
            }.onFailure {
                events.send(ProductError(product, position))
            }

        } finally {
            // Reached once the event has been received, or when the lookup or send ends early, so
            // further calls are ignored until then.
            activeRequestId.value = null
        }
    }

    /** A product card's shop-similar action: looks the product up for the category screen. */
    suspend fun onProductClicked(product: Product, position: Int) =
        loadSimilarProducts(product, position, "colesapp:browse-products:category-products")

    private fun currentPendingIds(): Set<Long> = pendingIdsFlow.value
}

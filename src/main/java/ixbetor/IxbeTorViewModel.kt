/*
 * Holds the data behind the zoom screen. The product comes from the navigation bundle, and
 * construction starts a product-item data-source flow whose work runs on Dispatchers.IO. uiState
 * exposes a read-only view of a trolley state that starts DISABLED. loadProductDetails combines
 * the product, its computed item status and the fulfilment store id into a
 * ProductDetailsStoreItem.
 */
package ixbetor

import androidx.lifecycle.ViewModel
import app.engine2.DispatcherProvider
import app.favourites.AddToListViewModel
import app.locationtracking.StringResolver
import app.logging.DortatiaHelpers
import app.product2.ProductItemDataSource
import app.product2.ProductItemStatus
import app.productitems.buildProductItemDataSourceStateFlow
import app.shopping.UseCaseHolder
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.galrinex.BrateNixUseCase
import app.task.MissingFieldThrower
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley.ui.TrolleyViewModel
import analytics.AppAnalytics
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem
import com.medallia.digital.mobilesdk.r4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import listflow.FetchListUseCase
import productdetails.ProductDetailsStoreItem
import product.item.ProductSourceModel

class IxbeTorViewModel(
    @JvmField
    val bundle: IxbeTorNavigationItem.IxbeTorBundle,
    val fetchListUseCase: FetchListUseCase,
    private val dispatcherProvider: DispatcherProvider,
    val listAnalytics: ShoppingListAnalytics,
    val brateNixUseCase: BrateNixUseCase,
    val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    private val resourceProvider: StringResolver,
    @JvmField
    val sessionHandler: SessionIdHolder,
    @JvmField
    val bottomNavTabSelectedNotifier: TabTitleProvider,
    @JvmField
    val ixbeTorAnalytics: AppAnalytics,
    @JvmField
    val configProvider: TrolleyViewModel?,
    val storeProvider: AddToListViewModel?,
) : ViewModel() {

    val product: Product = bundle.product
    /**
     * Nullable and null until something assigns it, so every reader must handle the null case.
     */
    @JvmField
    var state: ProductSourceModel? = null

    /**
     * uiState below wraps this same holder, so each value written here reaches collectors of
     * uiState.
     */
    val mutableUiState = r4_2.b(TrolleyUiState(TrolleyStatus.DISABLED))
    val uiState: StateFlow<TrolleyUiState> = mutableUiState.asStateFlow()

    init {
        // The calls nest inside out. The innermost call builds the data-source flow with a
        // configurator bound to this ViewModel. filterNotNull and onEach then route values to
        // ProductItemStateCollector, flowOn places the upstream on Dispatchers.IO, and launchIn
        // starts the chain.
        MissingFieldThrower.launchIn(
            MissingFieldThrower.flowOn(
                MissingFieldThrower.onEach(
                    MissingFieldThrower.filterNotNull(
                        buildProductItemDataSourceStateFlow(
                            e0_2.k0(this),
                            Dispatchers.IO,
                            ProductItemDataSourceConfigurator(this) as (UseCaseHolder) -> Unit,
                        ),
                    ),
                    ProductItemStateCollector(this) as Function2<Any?, Any?, Any?>,
                ),
                Dispatchers.IO
            ),
            e0_2.k0(this),
        )
    }

    suspend fun loadProductDetails(
        product: Product,
        itemSource: ProductItemDataSource,
    ): ProductDetailsStoreItem {
        // This is computed on whatever dispatcher the caller uses, before the store lookup begins.
        val itemStatus: ProductItemStatus =
            DortatiaHelpers.buildProductState(itemSource, product)
        // This is the one suspending lookup here; it goes to withContext with
        // Dispatchers.IO.
        val storeId: String = withContext(Dispatchers.IO) {
            brateNixUseCase.getFulfilmentStoreId()
        }
        // The product is passed through unchanged, together with the fetched store id, the string
        // resolver and the status computed above.
        return ProductDetailsStoreItem(
            product,
            storeId,
            resourceProvider,
            itemStatus,
        )
    }
}

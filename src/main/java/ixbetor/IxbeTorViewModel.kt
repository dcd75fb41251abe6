package ixbetor

import androidx.lifecycle.ViewModel
import app.concurrency.ContextSwitcher
import app.engine2.DispatcherProvider
import app.favourites.AddToListViewModel
import app.locationtracking.StringResolver
import app.logging.DortatiaHelpers
import app.product2.ProductItemDataSource
import app.product2.ProductItemStatus
import app.reflect.CoroutineLauncher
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
import listflow.FetchListUseCase
import productdetails.ProductDetailsStoreItem
import product.item.ProductSourceModel

/**
 * Zoom screen state for bundle.product. uiState starts with TrolleyStatus.DISABLED and is exposed
 * read-only; the init pipeline is what updates it.
 */
class IxbeTorViewModel(
    private val bundle: IxbeTorNavigationItem.IxbeTorBundle,
    private val fetchListUseCase: FetchListUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val listAnalytics: ShoppingListAnalytics,
    private val brateNixUseCase: BrateNixUseCase,
    private val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    private val resourceProvider: StringResolver,
    private val sessionHandler: SessionIdHolder,
    private val bottomNavTabSelectedNotifier: TabTitleProvider,
    private val ixbeTorAnalytics: AppAnalytics,
    private val configProvider: TrolleyViewModel?,
    private val storeProvider: AddToListViewModel?,
) : ViewModel() {

    val product: Product = bundle.product
    private var state: ProductSourceModel? = null

    private val mutableUiState = r4_2.b(TrolleyUiState(TrolleyStatus.DISABLED))
    val uiState: StateFlow<TrolleyUiState> = mutableUiState.asStateFlow()

    /**
     * Runs once per instance. LoadProductBlock produces on Dispatchers.IO, and LoadProductStep
     * handles each emission, also on IO. Producer and collector are launched with the same
     * e0_2.k0(this) scope argument.
     */
    init {
        MissingFieldThrower.launchIn(
            MissingFieldThrower.flowOn(
                MissingFieldThrower.onEach(
                    CoroutineLauncher.produceFlow(
                        e0_2.k0(this),
                        Dispatchers.IO,
                        LoadProductBlock(this),
                    ),
                    LoadProductStep(this, null),
                ),
                Dispatchers.IO
            ),
            e0_2.k0(this),
        )
    }

    /**
     * Status is computed from itemSource and product first. Only the fulfilment store lookup below
     * is handed Dispatchers.IO. The returned item always carries all four values.
     */
    suspend fun loadProductDetails(
        product: Product,
        itemSource: ProductItemDataSource,
    ): ProductDetailsStoreItem {
        val itemStatus: ProductItemStatus =
            DortatiaHelpers.buildProductState(itemSource, product)
        // This is the one suspending lookup here; it goes to ContextSwitcher.runWith with
        // Dispatchers.IO.
        val storeId: String = ContextSwitcher.runWith(Dispatchers.IO) {
            brateNixUseCase.getFulfilmentStoreId()
        }
        return ProductDetailsStoreItem(
            product,
            storeId,
            resourceProvider,
            itemStatus,
        )
    }
}

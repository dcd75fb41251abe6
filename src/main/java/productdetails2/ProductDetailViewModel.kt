/*
 * Loads the one product named by the navigation bundle, builds a card source model from it and the
 * current product config, and exposes the result as content, image, disclaimer and trolley-button
 * flows. Loading starts only once refreshFlow has emitted and productConfig holds a non-null
 * activeBrateNix, because combine waits for every source. It then runs again on each refresh or
 * change of BrateNix. Id and barcode loads also send a product-view analytics event. List
 * operations forward to an AddToListViewModel, trolley operations to a TrolleyViewModelImpl, and
 * one-off UI events go out through channels.
 */
package productdetails2

import app.favourites.AddToListInteractions
import app.favourites.AddToListViewModel
import app.analytics.products.AnalyticsPage as AddToListLocation
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.SimilarBrameFen
import analytics.TrolleyTracker
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadState as EnabledState
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.TobaccoQuitlineDisclaimer
import com.dorredor.android.core_models.product.api.response.GenericContentFragmentSerializer
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem.ProductDetailsBundle
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem
import app.engine2.DispatcherProvider
import featureflags.FlagRegistry
import app.ixtevel.FeatureFlagProvider
import app.productitems.buildProductItemDataSourceStateFlow
import guest.BrowseAsGuest
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.list.model.ListType
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.onboarding.NotificationPromptPolicy
import app.product2.ProductItemDataSource as ProductConfig
import app.logging.DortatiaHelpers
import productdetails2.ProductDetailsState
import coroutines.states.ProductLoader
import product.item.ProductItemFactory
import product.item.ProductSourceModel
import app.trolley.analytics.AnalyticsProduct
import app.trolley.analytics.ProductTrackingFormatter
import app.shoppinglist4.UpdateProductUseCase
import app.locationtracking.StringResolver
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import listflow.FetchListUseCase
import app.galrinex.BrateNixUseCase
import app.galrinex.isVelraLixOrDelivery
import app.shop.ShopSimilarHandler
import app.trolley.ui.TrolleyViewModel
import app.trolley.ui.TrolleyViewModelImpl
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorResult
import android.graphics.Color
import app.trolley.addbutton.ItemsInTrolley
import app.trolley.addbutton.TrolleyIdleStates
import com.dorredor.android.dortatia.R
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.flow.mapNotNull

class ProductDetailViewModel(
	private val dispatcherProvider: DispatcherProvider,
	featureToggleRepository: FeatureFlagProvider,
	private val bundle: ProductDetailsBundle?,
	private val shopSimilarHelper: ShopSimilarHandler,
	private val resourceProvider: StringResolver,
	browseAsGuestUseCase: BrowseAsGuest,
	private val bottomNavTabSelectedNotifier: TabTitleProvider,
	private val sessionHandler: SessionIdHolder,
	trolleyUpdateNotifier: UiFlags,
	fetchListUseCase: FetchListUseCase,
	updateProductUseCase: UpdateProductUseCase,
	permissionsUseCase: NotificationPromptPolicy,
	private val fetchProductUseCase: ProductLoader,
	val brateNixUseCase: BrateNixUseCase,
	val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
	private val listAnalytics: ShoppingListAnalytics,
	val brameFen: ProductSearchAnalytics,
	private val shopSimilarAnalytics: ShopSimilarTracker,
	trolleyAnalytics: TrolleyTracker,
	stateFlag: Boolean
) : ViewModel(), AddToListInteractions, TrolleyViewModel {

    /**
     * Exposed publicly and also handed to the list delegate below, so both use the same use case
     * instance.
     */
    val fetchListUseCase = fetchListUseCase
    /**
     * Receives every AddToListInteractions call below unchanged; its feedback and navigation flows
     * are what getFeedbackEvents and getNavigationEvents return.
     */
    private val productDetailDelegate =
		AddToListViewModel(
			dispatcherProvider,
			updateProductUseCase,
			permissionsUseCase,
			fetchListUseCase,
			listAnalytics,
			featureToggleRepository
		)

	// Internal trolley helper used for trolley-related operations.
	private val trolleyUpdateHelper =
		TrolleyViewModelImpl(
			trolleyUpdateNotifier,
			trolleyAnalytics,
			browseAsGuestUseCase
		)

	/**
	 * A rendezvous channel: send suspends until a collector of uiEvents takes the event, and each
	 * event reaches only one collector.
	 */
	private val eventChannel = Channel<ProductDetailUiEvent>()
	val uiEvents = eventChannel.receiveAsFlow()

	// Forward "Shop Similar" items from the shop similar helper for UI consumption.
	val similarItemsFlow = shopSimilarHelper.similarItemsFlow

	/**
	 * Receives a pair of selected id and similar ids each time either helper flow changes. The
	 * buffer keeps only the newest pair when the collector falls behind.
	 */
	private val shopSimilarChannel = Channel<ProductDetailUiEvent.ShopSimilar>()
	val shopSimilarEvents = shopSimilarChannel.receiveAsFlow().buffer(1, BufferOverflow.DROP_OLDEST)

	/**
	 * Read once at construction, so a flag change takes effect only in a new view model.
	 */
	val imageZoomEnabled: Boolean = featureToggleRepository.isFlagEnabled(FlagRegistry.DEV_MULTIPLE_IMAGES_ZOOM)

	val productConfig: StateFlow<ProductConfig?> =
		buildProductItemDataSourceStateFlow(viewModelScope, dispatcherProvider.io, ProductItemDataSourceBuilder(this))

	private val enabledFlag = MutableStateFlow(EnabledState.ENABLED)

	/**
	 * Null configs and repeated values are dropped, so a config update that keeps the same
	 * BrateNix does not trigger a reload in uiFlow.
	 */
	val allowedFlow: Flow<BrateNix> = productConfig
		.map { it?.activeBrateNix }
		.filterNotNull()
		.distinctUntilChanged()

	/**
	 * Has no replay or buffer. An emit with no active collector is lost, so a refresh only counts
	 * once uiFlow's combine is subscribed.
	 */
	val refreshFlow = MutableSharedFlow<Unit>()

	/**
	 * Public and mutable, and passed straight into each ProductDetails state. Setting it re-emits
	 * the current product without reloading it.
	 */
	val stateFlagFlow = MutableStateFlow(stateFlag)

	// Reloads the product whenever a refresh is requested or the shopping method changes.
	val uiFlow: StateFlow<ContentState> = combine(
		combine(refreshFlow, allowedFlow) { _, brateNix -> brateNix }
			.transformLatest {
				// With no bundle nothing is emitted, and uiFlow stays Empty. transformLatest
				// cancels a load still in progress when the next refresh or BrateNix arrives.
				val current = bundle
				if (current != null) emit(loadBundle(current))
			},
		productConfig.filterNotNull(),
		stateFlagFlow,
		enabledFlag
	) { result, config, flag, enabled ->
		result.fold(
			onSuccess = { product ->
				ContentState.ProductDetails(product, buildProductDetails(product, config), flag, enabled)
			},
			onFailure = { ContentState.Error }
		)
	}.stateIn(
		viewModelScope,
		SharingStarted.WhileSubscribed(500),
		ContentState.Empty
	)

	/**
	 * Collecting uiFlow here keeps a subscriber for the view model's whole life, so the 500 ms
	 * WhileSubscribed timeout never stops the upstream while the view model lives.
	 */
	init {
		productConfig.launchIn(viewModelScope)
		uiFlow.launchIn(viewModelScope)
		// send suspends until shopSimilarEvents is collected, which holds up this combine. Later
		// changes are then handled only after the UI starts listening.
		combine(shopSimilarHelper.selectedProductId, shopSimilarHelper.similarProductIds) { selected, similar ->
			shopSimilarChannel.send(ProductDetailUiEvent.ShopSimilar(selected, similar))
		}.launchIn(viewModelScope)
	}

	/**
	 * The fetch runs on the io dispatcher. Tracking happens afterwards on the caller's context,
	 * and it returns at once when the result is a failure.
	 */
	suspend fun loadProductById(bundle: ProductDetailsBundle.ProductId): Result<Product> {
		val result = withContext(dispatcherProvider.io) {
			fetchProductUseCase.loadById(bundle)
		}
		trackProductView(result, bundle)
		return result
	}

	/**
	 * Unlike the id and barcode loads, this path sends no product-view event.
	 */
	suspend fun loadBasicProduct(bundle: ProductDetailsBundle.BasicProduct): Result<Product> =
		withContext(dispatcherProvider.io) {
			fetchProductUseCase.loadBasic(bundle)
		}

	suspend fun loadBarcodeProduct(bundle: ProductDetailsBundle.Barcode): Result<Product> {
		val result = withContext(dispatcherProvider.io) {
			fetchProductUseCase.loadBarcode(bundle)
		}
		trackProductView(result, bundle)
		return result
	}

	/**
	 * The when is exhaustive over the three bundle kinds, so adding a kind means adding a branch
	 * here.
	 */
	suspend fun loadBundle(bundle: ProductDetailsBundle): Result<Product> =
		when (bundle) {
			is ProductDetailsBundle.ProductId -> loadProductById(bundle)
			is ProductDetailsBundle.BasicProduct -> loadBasicProduct(bundle)
			is ProductDetailsBundle.Barcode -> loadBarcodeProduct(bundle)
		}


	/**
	 * Each call builds the card source again. A successful id or barcode load calls this twice:
	 * once for tracking and once when uiFlow maps the result.
	 */
	suspend fun buildProductDetails(
		product: Product,
		productConfig: ProductConfig
	): ProductSourceModel = run {
		val productItemStatus = DortatiaHelpers.buildProductState(productConfig, product)
		ProductSourceModel(product, resourceProvider, productItemStatus, 0)
	}

	/**
	 * Reads the current StateFlow value without suspending; null while the state is Empty or
	 * Error.
	 */
	fun getCurrentProduct() = uiFlow.value.let {
		if (it is ContentState.ProductDetails) it.product else null
	}

	/**
	 * Does nothing until a product is loaded. The list id is taken from the bundle, so it is null
	 * when there is no bundle or it carries none. The add and its tracking use different contexts:
	 * the add carries the ProductDetail operation type, while the tracking carries the
	 * SHOPPING_LIST type.
	 */
	fun onAddToListClick(addToListLocation: AddToListLocation) {
		getCurrentProduct()?.let { product ->
			val listId = bundle?.listId
			addProductToListById(
				product,
				ListOperationContext(
					trolleyAnalyticsContext = TrolleyAnalyticsContext.ProductDetails,
					listOperationContextType = ListOperationContextType.ProductDetail,
					highlightedTab = bottomNavTabSelectedNotifier.selectedTab(),
					addToListLocation = addToListLocation
				),
				listId
			)
			listAnalytics.trackAddToList(
				product,
				ListOperationContext(
					trolleyAnalyticsContext = TrolleyAnalyticsContext.ProductDetails,
					shoppingListType = ListType.SHOPPING_LIST,
					highlightedTab = bottomNavTabSelectedNotifier.selectedTab(),
					addToListLocation = addToListLocation
				),
				TrolleyAnalyticsContext.ProductDetails
			)
		}
	}

	/**
	 * No event is sent unless allowTracking is true and a product is shown. It is sent in a
	 * coroutine because send waits until uiEvents is collected.
	 */
	fun launchProductAction(actionName: String?, allowTracking: Boolean){
		getCurrentProduct()?.let { product ->
			if(allowTracking)
				viewModelScope.launch {
					eventChannel.send(ProductDetailUiEvent.ProductAction(product, actionName))
				}
		}
	}

	/**
	 * Ignored when no product is loaded. The promotion type may be null when the product has no
	 * pricing.
	 */
	fun trackError(errorTitle: String){
		getCurrentProduct()?.let { product ->
			val analytics = SimilarBrameFen(
				product.pricing?.promotionType,
				product.id
			)
			shopSimilarAnalytics.trackShopSimilarError(
				"colesapp:products:details",
				analytics,
				null,
				errorTitle
			)
		}
	}

	/**
	 * Works only in the ProductDetails state. The flags passed positionally are the source's
	 * trolley-enabled, availability and has-pricing checks, in that order, followed by true for
	 * the last parameter.
	 */
	fun showTrolleyPicker(from: String?){
		(uiFlow.value as? ContentState.ProductDetails)?.source?.let {

			val item = ProductItemFactory.createProductItem(
				it,
				TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductDetails(
					bottomNavTabSelectedNotifier.selectedTab(),
					TrolleyAnalyticsContext.ProductDetails
				),
				from,
			)

			addToTrolley(
				it.pricingSummary,
				null,
				sessionHandler.sessionId,
				it.statusModel.status.trolleyEnabled,
				it.isAvailable(),
				it.pricingModel.hasPricing(),
				item,
				true
			)
		}
	}

	fun trackShopSimilarClick() {
		val product = getCurrentProduct() ?: return
		val numImages = product.validAdditionalImages?.size ?: 0
		val shopSimilarPageName = "colesapp:products:details:shop-similar"
		val actionContext = "colesapp:products:details"

		// For example, id 123 with no pricing or promotion gives ";123;;;;eVar41=None".
		val productsStr = ";${product.id};;;;eVar41=${product.pricing?.promotionType ?: "None"}"
		shopSimilarAnalytics.analytics.track(
			AnalyticsData(
				AnalyticsKind.ACTION,
				shopSimilarPageName,
				mapOf(
					"&&products" to productsStr,
					"colesapp.dim.actionContext" to actionContext,
					"colesapp.event.shopSimilarClick" to "1",
					"colesapp.dim.numberOfImages" to numImages.toString()
				)
			)
		)
		// The click is tracked synchronously before the similar-products load starts. The load
		// asks for page 1 with the same action context.
		viewModelScope.launch { shopSimilarHelper.loadSimilarProducts(product, 1, actionContext) }
	}

	/**
	 * Both first() calls suspend until productConfig holds a non-null config with a non-null
	 * activeBrateNix. On the uiFlow path that is normally already true, because the load only
	 * starts after allowedFlow has emitted.
	 */
	suspend fun trackProductView(
		result: Result<Product>,
		bundle: ProductDetailsBundle
	) {
		val product = result.getOrNull() ?: return
		val source = buildProductDetails(product, productConfig.filterNotNull().first())
		val isBarcodeScan = bundle is ProductDetailsBundle.Barcode
		val images = product.validAdditionalImages
		val analytics = brameFen

		val sourceProduct = source.product
		// A liquor banner counts only when the product is liquor restricted and its fragment
		// yields a disclaimer.
		val hasLorroNo =
			GenericContentFragmentSerializer.toLiquorContentDisclaimer(sourceProduct.liquorContentFragment) != null && sourceProduct.isLiquorRestricted

		// A tobacco disclaimer needs a title, a description text and a link.
		val tobaccoContent = sourceProduct.tobaccoContentFragment
		val tobaccoDisclaimer = if (tobaccoContent != null) {
			val title = tobaccoContent.title
			if (title != null) {
				val description = tobaccoContent.description
				val link = tobaccoContent.contentLink
				if (description?.plainText != null && link != null) {
					TobaccoQuitlineDisclaimer(title, description.plainText, link)
				} else {
					null
				}
			} else {
				null
			}
		} else {
			null
		}
		// As with liquor, a usable disclaimer alone is not enough; the product must also be
		// tobacco restricted.
		val hasTobaccoBanner = tobaccoDisclaimer != null && sourceProduct.isTobaccoRestricted
		val imageCount = images?.size ?: 0

		val trolleyAnalyticsContext = TrolleyAnalyticsContext.ProductDetails
		val fulfillmentType = allowedFlow.first()

		val text = ProductTrackingFormatter(1, null, false, false, 0).buildForProduct(
			product,
			trolleyAnalyticsContext,
			fulfillmentType.isVelraLixOrDelivery(),
			true
		)

		// With no locations the aisle is an empty string, and the invalidLocation event below is
		// set as well.
		val aisle = product.locations.firstOrNull()?.aisle ?: ""

		val pricing = product.pricing
		// A product with no pricing counts as unavailable even when isAvailable is true. Missing
		// price fields become empty strings here and 0.0 in the order item.
		val isUnavailable = pricing == null || !product.isAvailable
		val imageUris = product.imageUris
		val imageUrl = if (!imageUris.isNullOrEmpty()) imageUris[0].uri else ""
		val online = AnalyticsColesOnline(
			product.isLiquorRestricted,
			product.isTobaccoRestricted,
			product.brand,
			imageUrl,
			pricing?.comparable ?: "",
			isUnavailable,
			pricing?.saveStatement ?: "",
			pricing?.unit?.ofMeasureUnits ?: "",
			pricing?.promotionType?.uppercase(Locale.ROOT) ?: "",
			pricing?.was?.toString() ?: "",
			"product-details",
			product.size
		)
		val orderItem = AnalyticsTrolleyOrderItem(
			online,
			"AUD",
			pricing?.was ?: 0.0,
			product.name,
			pricing?.now ?: 0.0,
			1,
			product.id.toString()
		)
		// Serialised as a JSON array holding the single order item, with quantity 1.
		val productListItems = Json.encodeToString(listOf(orderItem))

		val data = mutableMapOf(
			"&&products" to text,
			"colesapp.event.productView" to "1",
			"colesapp.dim.aisle" to aisle,
			"colesapp.dim.edgeEventType" to "commerce.productViews",
			"colesapp.dim.productListItems" to productListItems,
			"colesapp.dim.numberOfImages" to imageCount.toString()
		)
		if (product.locations.isEmpty()) {
			data["colesapp.event.invalidLocation"] = "1"
		}
		if (isBarcodeScan) {
			data["colesapp.event.scannerSuccess"] = "1"
		}
		// When both apply the dimension reads "liquor-legal-age|tobacco-legal-age"; when only
		// tobacco applies, just "tobacco-legal-age".
		if (hasLorroNo || hasTobaccoBanner) {
			data["colesapp.event.restrictedItemBanner"] = "1"
			val banners = ArrayList<String>()
			if (hasLorroNo) {
				banners.add("liquor-legal-age")
			}
			if (hasTobaccoBanner) {
				banners.add("tobacco-legal-age")
			}
			data["colesapp.dim.restrictedItemBanners"] = banners.joinToString("|")
		}
		// The active location is added only for the VelraLix variant, while the active store is
		// added for every fulfilment type.
		if (fulfillmentType is BrateNix.VelraLix) {
			data["colesapp.dim.activeLocation"] = fulfillmentType.location.id
		}
		data["colesapp.dim.activeStore"] = fulfillmentType.storeId()

		analytics.tracker.track(
			AnalyticsData(
				AnalyticsKind.STATE,
				"colesapp:products:details",
				data
			)
		)
	}

	/**
	 * This method and the others implementing AddToListInteractions forward their arguments
	 * unchanged to productDetailDelegate and add no logic of their own.
	 */
	override fun addProductToList(
		currentProduct: Product,
		shoppingListItem: ShoppingListItem,
		listName: String,
		listImportMethod: ListOperationContext
	) = productDetailDelegate.addProductToList(
		currentProduct,
		shoppingListItem,
		listName,
		listImportMethod
	)

	override fun addProductToListById(
		product: Product,
		importContext: ListOperationContext,
		listId: Long?
	) = productDetailDelegate.addProductToListById(product, importContext, listId)

	override fun setProductSelected(
		product: Product,
		listImportContext: ListOperationContext,
		shouldRemoveFromOtherLists: Boolean
	) = productDetailDelegate.setProductSelected(
		product,
		listImportContext,
		shouldRemoveFromOtherLists
	)

	override fun getFeedbackEvents() =
		productDetailDelegate.feedbackFlow

	override fun replaceProductInList(
		currentProduct: Product,
		shoppingListItem: ShoppingListItem,
		listName: String,
		listImportMethod: ListOperationContext
	) = productDetailDelegate.replaceProductInList(
		currentProduct,
		shoppingListItem,
		listName,
		listImportMethod
	)

	override fun addGenericProductToList(
		genericProduct: String,
		shoppingListItem: ShoppingListItem,
		listName: String,
	) = productDetailDelegate.addGenericProductToList(
		genericProduct,
		shoppingListItem,
		listName
	)

	override fun removeGenericProductFromList(
		genericProduct: String,
		shoppingListItem: ShoppingListItem,
		listName: String,
	) = productDetailDelegate.removeGenericProductFromList(
		genericProduct,
		shoppingListItem,
		listName
	)

	override fun getNavigationEvents() =
		productDetailDelegate.navigationFlow

	override fun removeItemFromList(
		shoppingListItem: ShoppingListItem,
		listImportMethod: ListOperationContext
	) = productDetailDelegate.removeItemFromList(
		shoppingListItem,
		listImportMethod
	)

	/**
	 * The trolley interface members forward to trolleyUpdateHelper, so trolley events and state
	 * come from that helper rather than from uiFlow.
	 */
	override fun addToTrolley(
		product: AnalyticsProduct?,
		sourceType: String?,
		sessionId: String,
		qty: Boolean,
		isVelraLix: Boolean,
		inTrolley: Boolean,
		trolleyPickerBundle: TrolleyPickerBundle?,
		isOnline: Boolean
	) = trolleyUpdateHelper.addToTrolley(
		product,
		sourceType,
		sessionId,
		qty,
		isVelraLix,
		inTrolley,
		trolleyPickerBundle,
		isOnline
	)

	override fun getEvents() =
		trolleyUpdateHelper.events

	override fun getState() =
		trolleyUpdateHelper.state


	// The image the details pager shows; set by page changes and by the index zoom hands back.
	val selectedImageIndexFlow = MutableStateFlow(0)

	/**
	 * Collected eagerly from construction. Image paths come from fullPath; images without one are
	 * skipped, and when none remain the source's single imageUrl is used. For example, two images
	 * with only the second having a fullPath give a one-item list. The zoom path always comes from
	 * the first image, whether or not that image has a fullPath.
	 */
	val imageState: StateFlow<ProductImageState> = uiFlow.map { content ->
		if (content is ContentState.ProductDetails) {
			val images = content.product.additionalImages.orEmpty()
			ProductImageState(
				content.source.pricingModel.promotion?.roundelIcon,
				images.mapNotNull { it.fullPath }.ifEmpty { listOfNotNull(content.source.imageUrl) },
				content.source.productNameLine,
				images.firstOrNull()?.zoomPath
			)
		} else {
			ProductImageState()
		}
	}.stateIn(viewModelScope, SharingStarted.Eagerly, ProductImageState())

	/**
	 * With one slot of extra buffer, tryEmit succeeds while a collector is busy with an earlier
	 * item. A second click before that item is taken returns false and is lost, and with no
	 * collector at all the item is dropped.
	 */
	val zoomNavigation = MutableSharedFlow<IxbeTorNavigationItem>(extraBufferCapacity = 1)

	/**
	 * Stores the page as given; no range check against the image list happens here.
	 */
	fun onImagePageChanged(page: Int) {
		selectedImageIndexFlow.value = page
	}

	// Only a Success from zoom carries the index last shown there.
	fun onZoomResult(result: NavigationResult<*>) {
		((result as? NavigationResult.Success<*>)?.data as IxbeTorResult?)?.let {
			selectedImageIndexFlow.value = it.lastSelectedIndex
		}
	}

	// Opens zoom at index; nothing happens while zoom is switched off or no product is shown.
	fun onImageClicked(index: Int) {
		// Zoom needs a loaded product, so this check comes before the flag check.
		val content = uiFlow.value as? ContentState.ProductDetails ?: return
		if (!imageZoomEnabled) return
		val images = content.product.additionalImages.orEmpty()
		// Each image prefers its zoomPath and falls back to its fullPath, which is a different
		// choice from imageState. The index is passed through unchanged.
		val urls = images.mapNotNull { it.zoomPath ?: it.fullPath }.ifEmpty { listOfNotNull(content.source.imageUrl) }
		zoomNavigation.tryEmit(
			IxbeTorNavigationItem(
				IxbeTorNavigationItem.IxbeTorBundle(
					productName = content.source.productNameLine,
					imageUrls = urls,
					indexToSelect = index,
					listId = bundle?.listId,
					product = content.product
				)
			)
		)
	}

	// The selection is applied before the add is tracked, with the same list type and page.
	fun toggleFavourite() {
		val product = getCurrentProduct() ?: return
		val listType = ListType.FAVOURITE
		val page = AddToListLocation.ProductDetails
		// The final true asks the delegate to remove the product from other lists when it selects
		// it.
		setProductSelected(
			product,
			ListOperationContext(
				trolleyAnalyticsContext = TrolleyAnalyticsContext.ProductDetails,
				shoppingListType = listType,
				highlightedTab = bottomNavTabSelectedNotifier.selectedTab(),
				addToListLocation = page
			),
			true
		)
		listAnalytics.trackAddToCart(product, listType, page)
	}

	// The product's own disclaimers, one card each under the details.
	val disclaimers: StateFlow<List<String>> = uiFlow.map { content ->
		(content as? ContentState.ProductDetails)?.product?.disclaimers.orEmpty()
	}.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

	// The trolley button's label and text colour, as ProductDetailsUpdater styles the button:
	// disabled while the trolley is off, the product unavailable or unpriced; else by the count.
	private val trolleyButtonSource = uiFlow.mapNotNull { (it as? ContentState.ProductDetails)?.source }

	val trolleyButtonText: Flow<String> = trolleyButtonSource.map { source ->
		val count = source.statusModel.status.trolleyShoppingListCount
		// A count of 3 on an enabled, available and priced product gives ItemsInTrolley(3). A
		// disabled button shows the idle label whatever the count.
		val label = if (isTrolleyButtonDisabled(source) || count == 0) TrolleyIdleStates.idle else ItemsInTrolley(count)
		label.getLabel(resourceProvider.context.resources)
	}

	val trolleyButtonColour: Flow<Int> = trolleyButtonSource.map { source ->
		val attr = when {
			isTrolleyButtonDisabled(source) -> R.attr.primaryButtonTextColorDisabled
			source.statusModel.status.trolleyShoppingListCount == 0 -> R.attr.primaryButtonTextColorEnabled
			else -> R.attr.tertiaryButtonTextColorEnabled
		}
		// The attribute is resolved against the provider's context, and Color.BLACK is used when
		// the theme does not define it.
		MaterialColors.getColor(resourceProvider.context, attr, Color.BLACK)
	}

	/**
	 * True if any one check fails: trolley off, unavailable, or no pricing.
	 */
	private fun isTrolleyButtonDisabled(source: ProductSourceModel) =
		!source.statusModel.status.trolleyEnabled || !source.isAvailable() || !source.pricingModel.hasPricing()
}

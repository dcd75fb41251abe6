package app.shoppinglist5

import app.shoppinglist5.ErrorSellerType as NameValidationResult
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.ProfileRepositoryHolder
import categories.ProductCategory
import app.listproperties.ListColour
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.dortatia.R
import extensions.containsTobaccoCategory
import extensions.supportsPricing
import featureflags.FeatureFlag2
import app.ixtevel.FeatureFlagProvider
import java.math.BigDecimal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.list.model.Price as AvailablePriceInfo
import app.list.model.CheckState
import app.list.model.NonProduct as ListGenericLine
import app.list.model.Product2 as ListProductLine
import app.list.model.ItemStatus as PriceInfo
import app.list.model.ProductListEntry as Product2
import app.specials.SpecialType
import app.list.model.PriceUnavailable as UnavailablePriceInfo
import app.shoppinglist5.ItemGroup as ItemGroup2
import app.shoppinglist5.NonProduct as GenericRow
import app.shoppinglist5.Product2 as ProductRow
import app.entities.ShoppingListWithItems
import app.shoppinglist4.UpdateProductUseCase
import menu.MenuAction
import menu.MenuKind
import app.session2.ObservableEventStream
import app.session2.TriggerEventStream
import app.listsync.ShoppingListRepository
import app.listsync.ShoppingListSyncer
import app.galrinex.BrateNixUseCase
import app.store.StoreDataCache
import app.store.StoreKey
import app.trolley6.TrolleySendHelper
import uitext.HeaderKey
import app.ui.effects.UiText
import listflow.FetchListUseCase
import listflow.ListItemWriter

class ShoppingListDetailsViewModel(
    val bundle: ShoppingListDetailsBundle,
    val getBasketDetailsUseCase: ListItemWriter,
    val storeCache: StoreDataCache,
    fetchListUseCase: FetchListUseCase,
    val updateListUseCase: UpdateProductUseCase,
    brateNixUseCase: BrateNixUseCase,
    val listAnalytics: ShoppingListAnalytics,
    private val isUserAuthenticated: ProfileRepositoryHolder,
    private val sendListToTrolleyUseCase: TrolleySendHelper,
    colesSignOutNotifier: ObservableEventStream,
    val shoppingListRepo: ShoppingListRepository,
    private val shoppingListsSyncService: ShoppingListSyncer,
    featureToggleRepository: FeatureFlagProvider,
    keyBoardVisibilityNotifier: TriggerEventStream
) : ViewModel() {

    /**
     * Read once at construction; later flag changes are not seen.
     */
    val devBulkAddEnabled: Boolean =
        featureToggleRepository.isFlagEnabled(FeatureFlag2.DEV_BULK_ADD_GENERICS)

    /**
     * Collected in viewModelScope, so the subscription ends with the ViewModel.
     */
    init {
        // Leaving the keyboard ends the editing of a generic item.
        keyBoardVisibilityNotifier.events
            .onEach { isVisible -> if (!isVisible) selectedGenericState.value = null }
            .launchIn(viewModelScope)
    }

    /**
     * Shared eagerly with replay 1 so replayCache holds the latest non-null method for screenState
     * and the menu builders.
     */
    val brateNixState: SharedFlow<BrateNix> = brateNixUseCase.observeBrateNix()
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Shared once so name and items come from a single fetch.
     */
    val shoppingListState: SharedFlow<ShoppingListWithItems> =
        fetchListUseCase(bundle.shoppingListId).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val listState = shoppingListState
        .mapLatest { it.name }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val errorState = MutableStateFlow<Boolean?>(null)
    private val selectedGenericState = MutableStateFlow<Long?>(null)
    val pendingSelectionState = MutableStateFlow<UiState?>(Idle)

    val itemsState: SharedFlow<List<Product2>?> = shoppingListState
        .mapLatest { it.items }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Replay 1 with DROP_OLDEST means emit never suspends and only the latest refresh is kept. The
     * onStart seed in uiState gives the first load without a refresh, and every signal maps to
     * true.
     */
    val refreshEvents = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val isLoading = MutableStateFlow(true)

    // Basket prices, reloaded on refresh, on a new shopping method and on a new set of products.
    val uiState = combineTransform(
        refreshEvents.onStart { emit(Unit) }.map { true },
        brateNixState,
        itemsState
            .mapLatest { items -> items.orEmpty().filterIsInstance<ListProductLine>() }
            .map { lines -> lines.map { it.product.id } }
            .map { productIds -> productIds.toSet() }
            .distinctUntilChanged()
    ) { isRefresh, brateNix, productIds ->
        if (isUserAuthenticated()) emit(Triple(isRefresh, brateNix, productIds))
    }
        .flatMapLatest { (isRefresh, brateNix, productIds) ->
            getBasketDetailsUseCase(buildCacheKey(brateNix), productIds, isRefresh)
        }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BasketLoading)

    /**
     * The selection is combined in only so rows are rebuilt when it changes, because GenericRow
     * reads selectedGenericState.value. With no store data, pricing is null and no prices are
     * shown.
     */
    val summaryState = combine(
        selectedGenericState,
        itemsState,
        brateNixState
            .mapLatest { brateNix -> buildCacheKey(brateNix) }
            .flatMapLatest { cacheKey -> flowOf(storeCache.getStoreData(cacheKey)) }
            .catch { }
    ) { _, items, storeData ->
        items?.let { lines ->
            ListGroups(
                buildRows(lines.groupBy { it.aisleHeader ?: unknownAisleHeader }, storeData?.pricing),
                null
            )
        }
    }

    private val isRefreshing = MutableStateFlow(false)

    /**
     * Each event is delivered to one collector only, and send suspends until it is taken.
     */
    val eventChannel = Channel<ListDetailsEvent>(Channel.RENDEZVOUS)
    val events = eventChannel.receiveAsFlow()

    /**
     * Only the summary (values[1]) is read; the other flows are triggers, so any change in prices,
     * refresh, selection or loading rebuilds the menu, which reads replay caches and the store
     * cache.
     */
    val screenState: StateFlow<ListDetailsScreenState> = combine(
        uiState.catch { }.mapLatest { calculateTotal(itemsState.first().orEmpty()) },
        summaryState,
        uiState,
        isRefreshing,
        selectedGenericState,
        pendingSelectionState,
        isLoading
    ) { values ->
        val brateNix = brateNixState.replayCache.firstOrNull()
        ListDetailsScreenState(
            bundle.shoppingListName,
            ListColour.NO_COLOUR,
            brateNix?.supportsPricing() == true,
            ContentState(buildMenuActions(brateNix), values[1])
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(LIST_DETAILS_STOP_TIMEOUT),
        ListDetailsScreenState(
            bundle.shoppingListName,
            ListColour.NO_COLOUR,
            brateNixState.replayCache.firstOrNull()?.supportsPricing() == true,
            null
        )
    )

    /**
     * Rendezvous: send suspends until the UI collects, so the sign-out route waits for a collector
     * instead of being dropped.
     */
    val navigationChannel = Channel<RouteIdentifier>(Channel.RENDEZVOUS)
    val navigationEvents = navigationChannel.receiveAsFlow()

    val retryState = MutableStateFlow<Boolean?>(null)
    val focusedState: StateFlow<Boolean?> = retryState

    init {
        // stateIn is used only to start collecting eagerly, so an error ends the refresh spinner
        // even with no UI subscribed.
        errorState
            .filter { it == true }
            .onEach { isRefreshing.value = false }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        viewModelScope.launch {
            colesSignOutNotifier.signOutEvents.collect {
                navigationChannel.send(RouteIdentifier.ListsOverview)
            }
        }
    }

    /**
     * Key for every line without an aisle header, so they form one group.
     */
    val unknownAisleHeader = UiText(R.string.aisle_unknown_header_text)

    /**
     * Called with no arguments, it clears both the selected generic and the pending selection.
     */
    fun setSelectedItem(selectedItem: Long? = null, clearSelection: Boolean = true) {
        viewModelScope.launch {
            selectedGenericState.value = selectedItem
            if (clearSelection) pendingSelectionState.value = Idle
        }
    }

    /**
     * An unknown id is ignored. The lookup waits for the first items emission.
     */
    fun updateItemQuantity(itemId: Long, addToExisting: Boolean = false, quantity: Int = 1) {
        viewModelScope.launch {
            val line = findItemById(itemId) ?: return@launch
            updateListUseCase(bundle.shoppingListId, line.item, quantity, addToExisting)
        }
    }

    fun reloadList() {
        viewModelScope.launch {
            sendListToTrolleyUseCase(bundle.shoppingListId)
        }
    }

    fun clearList() {
        viewModelScope.launch {
            shoppingListRepo.clearList(bundle.shoppingListId)
        }
    }

    /**
     * A cart failure also requests a list sync and shows the refresh spinner. Analytics are
     * tracked only while the content is an error.
     */
    fun onRetry(accessToCartFails: Boolean) {
        if (accessToCartFails) shoppingListsSyncService.syncRequests.tryEmit(Unit)

        if ((screenState.value.state as? ContentState)?.content is ErrorState) {
            listAnalytics.tracker.track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:list:details:error:tap-to-retry",
                    emptyMap()
                )
            )
        }

        viewModelScope.launch {
            // Set before the refresh so the spinner shows during the reload.
            isRefreshing.value = accessToCartFails
            refreshEvents.emit(Unit)
        }
    }

    fun onSendToTrolley(more: Boolean) {
        val type = if (more) "colesapp:list:more:send-list-items-to-trolley"
        else "colesapp:list:send-list-items-to-trolley"
        listAnalytics.tracker.track(
            AnalyticsData(
                AnalyticsKind.ACTION,
                type,
                mapOf("colesapp.event.sendListToTrolley" to 1)
            )
        )
        reloadList()
    }

    /**
     * With no prices, product rows carry no price, showPrices is true only for the my-items group,
     * and containsTobacco stays false.
     */
    fun buildRows(
        groupedItems: Map<HeaderKey, List<Product2>>,
        prices: Map<Int, PriceInfo>?
    ): List<ItemGroup2> = groupedItems.map { (key, items) ->
        val isMyItems = key == UiText(R.string.my_items_header_text)
        // The action header appears only with the flag on and only in the my-items group. Its text
        // depends on whether the group is empty.
        val header = if (devBulkAddEnabled && isMyItems) {
            ActionHeader(
                textRes = if (items.isNotEmpty()) R.string.list_details_edit_list else R.string.bulk_add_write_your_own_items,
                contentDescriptionRes = if (items.isNotEmpty()) R.string.list_edit_items_header_accessibility
                else R.string.bulk_add_write_your_own_items
            )
        } else {
            null
        }
        val rows = items.map { line ->
            when (line) {
                is ListProductLine -> {
                    val product = line.product
                    // Tobacco products always use a fixed image instead of their own.
                    val imageUrl = if (product.categories.containsTobaccoCategory()) {
                        "https://cdn.example/content/dam/shop-categories/product/Tobacco-png.png"
                    } else {
                        product.images?.firstOrNull()?.uri
                    }
                    val price: RowPrice? = if (prices != null) {
                        // Ids are narrowed with toInt to match the price map keys. A missing entry
                        // falls to the else branch, shown as unavailable but not out of stock.
                        when (val info = prices[product.id.toInt()]) {
                            is AvailablePriceInfo -> {
                                // A badge needs both a special type and badge text.
                                val badge = info.specialType?.let { specialType ->
                                    val (labelColour, bannerColour) = when (specialType) {
                                        SpecialType.DOWNDOWN ->
                                            R.color.special_downdown_label_color to R.color.special_downdown_banner_color
                                        SpecialType.SYDAREX ->
                                            R.color.special_sydarex_label_color to R.color.special_sydarex_banner_color
                                        else ->
                                            R.color.special_general_label_color to R.color.special_general_banner_color
                                    }
                                    info.badgeText?.let { text -> SpecialBadge(text, labelColour, bannerColour) }
                                }
                                AvailablePrice(info.price, info.displayPrice, badge)
                            }
                            is UnavailablePriceInfo -> UnavailablePrice(info.isOutOfStock)
                            else -> UnavailablePrice(false)
                        }
                    } else {
                        null
                    }
                    ProductRow(
                        line.item.id,
                        line.item.state == CheckState.CHECKED,
                        "${product.brand} ${product.name}",
                        line.item.quantity,
                        product.size,
                        imageUrl,
                        price
                    )
                }
                is ListGenericLine -> GenericRow(
                    line.item.id,
                    line.item.state == CheckState.CHECKED,
                    line.generic.name,
                    line.item.quantity,
                    line.item.id == selectedGenericState.value
                )
            }
        }
        val containsTobacco = prices != null && items.filterIsInstance<ListProductLine>().any {
            it.product.categories.contains(ProductCategory.TOBACCO.id)
        }
        ItemGroup2(
            key,
            header,
            rows,
            prices != null || isMyItems,
            containsTobacco
        )
    }

    /**
     * True only if at least one unchecked product line has an available price in the cached
     * pricing. Missing pricing gives false.
     */
    private fun canSendToTrolley(brateNix: BrateNix?): Boolean {
        if (brateNix == null) return false
        val cacheKey = buildCacheKey(brateNix)
        val productPriceMap = (storeCache.getStoreData(cacheKey))?.pricing ?: return false

        return itemsState.replayCache.firstOrNull()?.any { line ->
            line.item.state == CheckState.UNCHECKED && line is ListProductLine &&
                productPriceMap[line.product.id.toInt()] is AvailablePriceInfo
        } == true
    }

    /**
     * Needs an unchecked line of any kind and non-empty cached pricing.
     */
    private fun canShareList(brateNix: BrateNix?): Boolean {
        if (brateNix == null) return false
        val hasUncheckedItems = itemsState.replayCache.firstOrNull()?.any {
            it.item.state == CheckState.UNCHECKED
        } == true
        if (!hasUncheckedItems) return false

        return !storeCache.getStoreData(buildCacheKey(brateNix))?.pricing.isNullOrEmpty()
    }

    /**
     * The list id is part of the key, so store data is cached per list.
     */
    fun buildCacheKey(brateNix: BrateNix): StoreKey =
        StoreKey(
            userId = brateNix.id,
            storeId = brateNix.fulfilmentStoreId(),
            listId = bundle.shoppingListId
        )

    /**
     * Example: quantities 2 and 3 with add = true and quantity 1 give 6. Subtraction is not
     * clamped, so 5 - 7 gives -2.
     */
    suspend fun countItems(quantity: Int, add: Boolean): Int =
        itemsState.first().sumQuantities().let { if (add) it + quantity else it - quantity }

    /**
     * A null list counts as 0.
     */
    fun List<Product2>?.sumQuantities(): Int =
        this?.fold(0) { acc, line -> acc + line.item.quantity } ?: 0

    /**
     * Actions appear in this order: send, share, clear, delete.
     */
    private fun buildMenuActions(brateNix: BrateNix?): List<MenuAction> = buildList {
        // true marks the send as coming from the overflow menu for analytics.
        if (canSendToTrolley(brateNix)) add(MenuAction(MenuKind.SEND_TO_TROLLEY) { onSendToTrolley(true) })
        if (canShareList(brateNix)) add(
            MenuAction(MenuKind.SHARE) { viewModelScope.launch { eventChannel.send(ListDetailsEvent.Share) } }
        )
        if (shoppingListState.replayCache.firstOrNull()?.items?.isNotEmpty() == true) add(
            MenuAction(MenuKind.CLEAR) { clearList() }
        )
        // Delete is offered only when more than one list exists.
        if (bundle.shoppingListsCount > 1) add(
            MenuAction(MenuKind.DELETE) { viewModelScope.launch { navigationChannel.send(RouteIdentifier.DeleteList) } }
        )
    }

    /**
     * Waits for the first items emission and returns null if items are null.
     */
    suspend fun findItemById(listItemId: Long): Product2? =
        itemsState.first()?.find { it.item.id == listItemId }

    /**
     * A blank or whitespace-only name is empty. Duplicates are exact matches of the trimmed name
     * against item names, skipping the item whose id is listId.
     */
    suspend fun validateListName(listId: Long, listName: String): NameValidationResult = when {
        listName.trim().isEmpty() -> NameValidationResult.EMPTY_NAME

        itemsState.first()?.find { line ->
            line.name == listName.trim() && line.item.id != listId
        } != null -> NameValidationResult.DUPLICATE_NAME

        else -> NameValidationResult.SUCCESS
    }

    // Sums price times quantity over the priced product rows of the given items.
    suspend fun calculateTotal(itemList: List<Product2>): BigDecimal {
        // Keyed by list item id, which matches ProductRow.id set from line.item.id.
        val quantities = itemList.associate { it.item.id to it.item.quantity }
        // summaryState is not shared, so this runs its own combine and waits for its first value.
        // The checked group is counted when present.
        val groups = summaryState.first()?.let { summary ->
            summary.groups.toMutableList().apply { summary.checkedGroup?.let { add(it) } }
        }
        // Rows whose id is not in itemList are dropped. With no summary the total is zero.
        val prices = groups
            ?.flatMap { it.items }
            ?.filterIsInstance<ProductRow>()
            ?.associate { row -> row.id to (row.price as? AvailablePrice)?.amount }
            ?.filterKeys { quantities.containsKey(it) }
            ?: return BigDecimal(0.0)

        // Worked example: rows priced 2.50 x 2 and 1.00 x 3 give 5.00 + 3.00 = 8.00.
        return prices
            .mapValues { (id, price) -> price?.multiply(quantities[id]?.toBigDecimal()) }
            .values
            .fold(BigDecimal(0.0)) { total, price -> price?.add(total) ?: BigDecimal(0.0) }
    }
}

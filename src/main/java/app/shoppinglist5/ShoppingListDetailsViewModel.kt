/*
 * Backs a shopping list's details screen: it loads the list for the bundle's id, follows the
 * current shopping method (BrateNix), and turns the items into aisle groups of rows priced from
 * the store cache. Signed-in users also get basket results from getBasketDetailsUseCase, requested
 * again on each refresh, new method or new set of product ids. The summary, basket, refresh,
 * selection and loading flows all feed screenState, which adds share, send, clear and delete
 * actions worked out from replay caches and the store cache. Item changes go through the update
 * use case and repository. One-off events leave through a rendezvous channel (events) or a
 * non-replaying shared flow (navigationEvents).
 */
package app.shoppinglist5

import app.shoppinglist5.ErrorSellerType as NameValidationResult
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.ProfileRepositoryHolder
import app.product2.ShoppingCategory as ProductCategory
import app.listproperties.ListColour
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.dortatia.R
import productrules.containsTobacco as containsTobaccoCategory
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
import app.list.model.DisclaimerConfigsCompanion as SpecialType
import app.list.model.PriceUnavailable as UnavailablePriceInfo
import app.shoppinglist5.ItemGroup as ItemGroup2
import app.shoppinglist5.ItemGroups as ListGroups
import app.shoppinglist5.UiState as ListDetailsScreenState
import app.shoppinglist5.PriceState as RowPrice
import app.shoppinglist5.Pill as SpecialBadge
import app.shoppinglist5.NonProduct as GenericRow
import app.shoppinglist5.Product2 as ProductRow
import app.entities.ShoppingListWithItems
import app.shoppinglist4.UpdateProductUseCase
import menu.MenuItem as MenuAction
import menu.MenuItemType as MenuKind
import app.session2.ObservableEventStream
import app.session2.TriggerEventStream
import app.listsync.ShoppingListRepository
import app.listsync.ShoppingListSyncer
import app.galrinex.BrateNixUseCase
import app.store.StoreDataCache
import app.store.StoreKey
import app.trolley6.TrolleySendHelper
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import app.ui.effects.UiText as HeaderKey
import app.ui.effects.ResourceText
import app.ui.effects.UiText
import listflow.FetchListUseCase
import listflow.ListItemWriter

/**
 * Milliseconds that screenState keeps its upstream running after the last subscriber leaves; a
 * subscriber returning within five seconds, as on rotation, reuses it without restarting the
 * combine.
 */
private const val LIST_DETAILS_STOP_TIMEOUT = 5_000L

/**
 * Flows shared with SharingStarted.Eagerly start collecting in viewModelScope as soon as this
 * object is built, and stop only when the scope is cancelled.
 */
class ShoppingListDetailsViewModel(
    val bundle: ShoppingListDetailsBundle,
    val getBasketDetailsUseCase: ListItemWriter,
    val storeCache: StoreDataCache,
    fetchListUseCase: FetchListUseCase,
    val updateListUseCase: UpdateProductUseCase,
    brateNixUseCase: BrateNixUseCase,
    val listAnalytics: ShoppingListAnalytics,
    val isUserAuthenticated: ProfileRepositoryHolder,
    val sendListToTrolleyUseCase: TrolleySendHelper,
    colesSignOutNotifier: ObservableEventStream,
    val shoppingListRepo: ShoppingListRepository,
    private val shoppingListsSyncService: ShoppingListSyncer,
    featureToggleRepository: FeatureFlagProvider,
    keyBoardVisibilityNotifier: TriggerEventStream
) : ViewModel() {

    /**
     * Read once at construction, so later flag changes are not seen here; buildRows uses it to add
     * the action header to the my-items group.
     */
    val devBulkAddEnabled: Boolean =
        featureToggleRepository.isFlagEnabled(FeatureFlag2.DEV_BULK_ADD_GENERICS)

    /**
     * Only an explicit false clears the selection; true and null leave it alone. Clearing it makes
     * summaryState rebuild, so no generic row stays marked as selected.
     */
    init {
        // Leaving the keyboard ends the editing of a generic item.
        keyBoardVisibilityNotifier.events
            .onEach { isVisible -> if (isVisible == false) selectedGenericState.value = null }
            .launchIn(viewModelScope)
    }

    /**
     * Nulls are dropped, and the replay of one lets replayCache.firstOrNull() return the latest
     * method, or null until the first one arrives.
     */
    val brateNixState: SharedFlow<BrateNix> = brateNixUseCase.observeBrateNix()
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Fetched once for the bundle's list id; with a replay of one, first() and replayCache give
     * the latest list.
     */
    val shoppingListState: SharedFlow<ShoppingListWithItems> =
        fetchListUseCase(bundle.shoppingListId).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val listState = shoppingListState
        .mapLatest { it.shoppingList.name }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Of its values, only true is acted on here: the init block then ends the refreshing state.
     */
    val errorState = MutableStateFlow<Boolean?>(null)
    /**
     * Id of the generic item being edited, or null; buildRows marks the generic row whose id
     * matches.
     */
    private val selectedGenericState = MutableStateFlow<Long?>(null)
    /**
     * setSelectedItem resets it to NoValidationEvent unless told to keep it; screenState rebuilds
     * on each change.
     */
    val pendingSelectionState = MutableStateFlow<ValidationEvent>(NoValidationEvent.INSTANCE)

    /**
     * Items as a nullable list, so summaryState and findItemById can treat a missing list like an
     * empty one.
     */
    val itemsState: SharedFlow<List<Product2>?> = shoppingListState
        .mapLatest { it.items as List<Product2>? }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * A replay of one with DROP_OLDEST means emit never suspends and a late collector still gets
     * the last refresh. Each value, and the one onStart adds in uiState, maps to true, so every
     * basket request is made with isRefresh set.
     */
    val refreshEvents = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Starts true and only serves as a trigger of screenState.
     */
    private val isLoading = MutableStateFlow(true)

    // Basket prices, reloaded on refresh, on a new shopping method and on a new set of products.
    val uiState = combineTransform(
        refreshEvents.onStart { emit(Unit) }.map { true },
        brateNixState,
        itemsState
            .mapLatest { items -> items.orEmpty().filterIsInstance<ListProductLine>() }
            .map { lines -> lines.map { it.detail.productId } }
            .map { productIds -> productIds.toSet() }
            .distinctUntilChanged()
    ) { isRefresh, brateNix, productIds ->
        if (isUserAuthenticated.profileRepository.isUserAuthenticated()) emit(Triple(isRefresh, brateNix, productIds))
    }
        .flatMapLatest { (isRefresh, brateNix, productIds) ->
            getBasketDetailsUseCase(buildCacheKey(brateNix), productIds, isRefresh)
        }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BasketLoading)

    /**
     * Emits null while the items are null, else the groups. Store data is read once per cache key,
     * so later cache writes reach the rows only when the method changes. Items with no aisle
     * header all share the unknownAisleHeader group.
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
                brateNixState.replayCache.firstOrNull(),
                buildRows(lines.groupBy { it.aisleHeader ?: unknownAisleHeader }, storeData?.pricing as Map<Int, PriceInfo>?),
                null
            )
        }
    }

    /**
     * Set by onRetry and cleared once errorState turns true; screenState hands it to the idle
     * content.
     */
    private val isRefreshing = MutableStateFlow(false)

    /**
     * With no buffer, send suspends until the UI receives; receiveAsFlow gives each event to one
     * collector only.
     */
    val eventChannel = Channel<UiEvent>(Channel.RENDEZVOUS)
    val events = eventChannel.receiveAsFlow()

    /**
     * Only the summary (values[1]) and the refresh flag (values[3]) are read; the other flows are triggers, so any change in prices,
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
        // Pricing shows only when a method is known and supports it. Content stays null until
        // summaryState emits groups. The initial value below reads the replay cache at
        // construction, so it shows pricing off if no method has arrived yet.
        ListDetailsScreenState(
            bundle.shoppingListName,
            ListColour.NO_COLOUR,
            brateNix?.supportsPricing() == true,
            (values[1] as ListGroups?)?.let { groups ->
                IdleScreenState(null, null, groups, null, canShareList(brateNix), canSendToTrolley(brateNix), values[3] as Boolean, buildMenuActions(brateNix))
            }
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
     * No replay: emit returns at once, and an event emitted while no UI collects is dropped.
     */
    val navigationChannel = MutableSharedFlow<UiEvent>()
    /**
     * The same flow behind a read-only type; sign-out and delete requests go out here.
     */
    val navigationEvents: SharedFlow<UiEvent> = navigationChannel

    /**
     * True while the list is being deleted; deleteList resets it only on failure.
     */
    val deletingState = MutableStateFlow(false)

    val retryState = MutableStateFlow<Boolean?>(null)
    /**
     * The same object as retryState, seen as a read-only StateFlow, so both always hold one value.
     */
    val focusedState: StateFlow<Boolean?> = retryState

    init {
        // stateIn is used only to keep this collection running eagerly; its own value is not read.
        errorState
            .filter { it == true }
            .onEach { isRefreshing.value = false }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        viewModelScope.launch {
            // Each sign-out event sends the UI back to the lists overview; with no collector the
            // event is dropped.
            colesSignOutNotifier.observableEvents.collect {
                navigationChannel.emit(ListDetailsEvent.ListsOverview)
            }
        }
    }

    /**
     * Shared group key for items without an aisle header, so they all fall into one group.
     */
    val unknownAisleHeader = ResourceText(R.string.aisle_unknown_header_text)

    /**
     * Called with no arguments it ends editing and drops the pending validation event; passing
     * false for clearSelection keeps that event.
     */
    fun setSelectedItem(selectedItem: Long? = null, clearSelection: Boolean = true) {
        viewModelScope.launch {
            selectedGenericState.value = selectedItem
            if (clearSelection) pendingSelectionState.value = NoValidationEvent.INSTANCE
        }
    }

    /**
     * Works on the latest items; an unknown id does nothing. With qty 3 and quantity 2,
     * addToExisting gives 5, otherwise 2.
     */
    fun updateItemQuantity(itemId: Long, addToExisting: Boolean = false, quantity: Int = 1) {
        viewModelScope.launch {
            val line = findItemById(itemId) ?: return@launch
            updateListUseCase.setItemQuantity(line.item, if (addToExisting) line.item.qty + quantity else quantity)
        }
    }

    /**
     * Runs sendListToTrolley with this view model in viewModelScope; onSendToTrolley calls it
     * after tracking.
     */
    fun reloadList() {
        viewModelScope.launch {
            sendListToTrolley(this@ShoppingListDetailsViewModel)
        }
    }

    /**
     * Removes the items of the bundle's list through the repository.
     */
    fun clearList() {
        viewModelScope.launch {
            shoppingListRepo.clearList(bundle.shoppingListId)
        }
    }

    /**
     * A failed cart access first asks the sync service for a sync, then the refresh below reloads
     * basket results.
     */
    fun onRetry(accessToCartFails: Boolean) {
        if (accessToCartFails) shoppingListsSyncService.syncRequests.tryEmit(Unit)

        // Reads only the current screen snapshot; the retry tap is tracked only when the total
        // pill shows an error.
        if ((screenState.value.contentState as? IdleScreenState)?.estimatedTotalPillState is ErrorState) {
            listAnalytics.analytics.trackEvent(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:list:details:error:tap-to-retry",
                    emptyMap()
                )
            )
        }

        viewModelScope.launch {
            // The refreshing flag follows the cart failure, so a plain retry shows no refreshing
            // state.
            isRefreshing.value = accessToCartFails
            refreshEvents.emit(Unit)
        }
    }

    /**
     * more is true when the call comes from the overflow menu, as buildMenuActions passes; it
     * picks which event name is tracked, each with a count of 1.
     */
    fun onSendToTrolley(more: Boolean) {
        val type = if (more) "colesapp:list:more:send-list-items-to-trolley"
        else "colesapp:list:send-list-items-to-trolley"
        listAnalytics.analytics.trackEvent(
            AnalyticsData(
                AnalyticsKind.ACTION,
                type,
                mapOf("colesapp.event.sendListToTrolley" to 1)
            )
        )
        reloadList()
    }

    /**
     * Builds one group per aisle key. A null price map means no price state on any row and no
     * tobacco flag; a product id absent from the map, or with a price of an unknown kind, gives
     * UnavailablePrice(false). The fourth group value is true when prices are known or the group
     * is the my-items group.
     */
    fun buildRows(
        groupedItems: Map<HeaderKey, List<Product2>>,
        prices: Map<Int, PriceInfo>?
    ): List<ItemGroup2> = groupedItems.map { (key, items) ->
        val isMyItems = key == ResourceText(R.string.my_items_header_text)
        // With the dev flag on, an empty my-items group asks the user to write their own items,
        // and a non-empty one offers editing.
        val header = if (devBulkAddEnabled && isMyItems) {
            ActionHeader(
                if (items.isNotEmpty()) R.string.list_details_edit_list else R.string.bulk_add_write_your_own_items,
                if (items.isNotEmpty()) R.string.list_edit_items_header_accessibility
                else R.string.bulk_add_write_your_own_items
            )
        } else {
            null
        }
        val rows = items.mapNotNull { line ->
            when (line) {
                is ListProductLine -> {
                    val product = line.detail
                    // Tobacco products get a fixed image in place of their own first image.
                    val imageUrl = if (product.restrictions.containsTobaccoCategory()) {
                        "https://cdn.example/content/dam/shop-categories/product/Tobacco-png.png"
                    } else {
                        product.imageUris?.firstOrNull()?.uri
                    }
                    val price: RowPrice? = if (prices != null) {
                        // The price map is keyed by the product id converted to Int.
                        when (val info = prices[product.productId.toInt()]) {
                            is AvailablePriceInfo -> {
                                // A badge needs both a promotion type and a promotion text; two
                                // named types get their own colours and any other type the general
                                // ones.
                                val badge = info.promotionType?.let { specialType ->
                                    val (labelColour, bannerColour) = when (specialType) {
                                        SpecialType.DOWNDOWN ->
                                            R.color.special_downdown_label_color to R.color.special_downdown_banner_color
                                        SpecialType.SYDAREX ->
                                            R.color.special_sydarex_label_color to R.color.special_sydarex_banner_color
                                        else ->
                                            R.color.special_general_label_color to R.color.special_general_banner_color
                                    }
                                    info.promotionText?.let { text -> SpecialBadge(text, labelColour, bannerColour) }
                                }
                                AvailablePrice(info.price, info.priceDescription, badge)
                            }
                            is UnavailablePriceInfo -> UnavailablePrice(info.temporary)
                            else -> UnavailablePrice(false)
                        }
                    } else {
                        null
                    }
                    // The title joins brand and name with a space: brand "A" and name "B" give "A
                    // B". A row counts as checked only when its status is CHECKED.
                    ProductRow(
                        line.item.id,
                        line.item.status == CheckState.CHECKED,
                        "${product.brand} ${product.name}",
                        line.item.qty,
                        product.size,
                        imageUrl,
                        price
                    )
                }
                is ListGenericLine -> GenericRow(
                    line.item.id,
                    line.item.status == CheckState.CHECKED,
                    line.detail.name,
                    line.item.qty,
                    line.item.id == selectedGenericState.value
                )
                else -> null
            }
        }
        // Checked only when prices are known, using the restrictions list directly.
        val containsTobacco = prices != null && items.filterIsInstance<ListProductLine>().any {
            it.detail.restrictions.contains(ProductCategory.TOBACCO.value)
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
     * True only when a method is known, the store cache holds pricing for its key, and at least
     * one unchecked product line has an available price there.
     */
    private fun canSendToTrolley(brateNix: BrateNix?): Boolean {
        if (brateNix == null) return false
        val cacheKey = buildCacheKey(brateNix)
        val productPriceMap = (storeCache.getStoreData(cacheKey))?.pricing ?: return false

        return itemsState.replayCache.firstOrNull()?.any { line ->
            line.item.status == CheckState.UNCHECKED && line is ListProductLine &&
                productPriceMap[line.detail.productId.toInt()] is AvailablePriceInfo
        } == true
    }

    /**
     * Any unchecked item counts, generic ones too, but pricing for the method must be present and
     * non-empty.
     */
    private fun canShareList(brateNix: BrateNix?): Boolean {
        if (brateNix == null) return false
        val hasUncheckedItems = itemsState.replayCache.firstOrNull()?.any {
            it.item.status == CheckState.UNCHECKED
        } == true
        if (!hasUncheckedItems) return false

        return !storeCache.getStoreData(buildCacheKey(brateNix))?.pricing.isNullOrEmpty()
    }

    /**
     * The list id is part of the key, so the same method on another list has its own cache entry.
     */
    fun buildCacheKey(brateNix: BrateNix): StoreKey =
        StoreKey(
            brateNix.type,
            brateNix.fulfilmentStoreId(),
            bundle.shoppingListId
        )

    /**
     * With items of qty 2 and 3 the sum is 5; adding 1 gives 6 and removing 1 gives 4. Nothing
     * bounds the result: with no items, removing 1 gives -1.
     */
    suspend fun countItems(quantity: Int, add: Boolean): Int =
        itemsState.first().sumQuantities().let { if (add) it + quantity else it - quantity }

    /**
     * A null list counts as 0.
     */
    fun List<Product2>?.sumQuantities(): Int =
        this?.fold(0) { acc, line -> acc + line.item.qty } ?: 0

    /**
     * Actions keep this order: send, share, clear, delete. Their lambdas run later, when the user
     * picks them.
     */
    private fun buildMenuActions(brateNix: BrateNix?): List<MenuAction> = buildList {
        if (canSendToTrolley(brateNix)) add(MenuAction(MenuKind.SEND_TO_TROLLEY) { onSendToTrolley(true) })
        if (canShareList(brateNix)) add(
            MenuAction(MenuKind.SHARE) { viewModelScope.launch { eventChannel.send(ListDetailsEvent.Share) } }
        )
        // Clear is offered whenever the list has items, checked or not.
        if (shoppingListState.replayCache.firstOrNull()?.items?.isNotEmpty() == true) add(
            MenuAction(MenuKind.CLEAR) { clearList() }
        )
        // Deletion is offered only when the bundle reports more than one list.
        if (bundle.shoppingListsCount > 1) add(
            MenuAction(MenuKind.DELETE) { viewModelScope.launch { navigationChannel.emit(ListDetailsEvent.DeleteList) } }
        )
    }

    /**
     * first() returns the replayed latest list, or waits for the first one; null when the list is
     * null or no item has that id.
     */
    suspend fun findItemById(listItemId: Long): Product2? =
        itemsState.first()?.find { it.item.id == listItemId }

    /** The product line of an item (none for a generic item), as the quantity picker and its result read it. */
    suspend fun getItem(itemId: Long): ListProductLine? = findItemById(itemId) as? ListProductLine

    /**
     * Exposes listAnalytics under this name.
     */
    val displayAnalyticsTracker: ShoppingListAnalytics get() = listAnalytics

    /**
     * Exposes updateListUseCase under this name.
     */
    val shoppingListRepository: UpdateProductUseCase get() = updateListUseCase

    /** A quantity picked down to nothing takes the item off the list. */
    suspend fun removeItem(itemId: Long, quantity: Int) {
        // Deletes the whole item whatever the quantity; an unknown id does nothing.
        findItemById(itemId)?.let { shoppingListRepo.deleteListItem(it.item) }
    }

    /**
     * The name is trimmed first, so "  " gives EMPTY_NAME. DUPLICATE_NAME needs an item of this
     * list whose name equals the trimmed name exactly, case included, and whose id differs from
     * listId.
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
        // Quantities come from the given items; unit prices come from the product rows of
        // summaryState, checked group included, kept only for ids in those items. A row without an
        // available price adds nothing. Two of 3.50 and one of 1.25 give 8.25; a null summary
        // gives 0.
        val quantities = itemList.associate { it.item.id to it.item.qty }
        val groups = summaryState.first()?.let { summary ->
            (summary.unchecked as List<ItemGroup2>).toMutableList().apply { summary.checked?.let { add(it) } }
        }
        val prices = groups
            ?.flatMap { it.items }
            ?.filterIsInstance<ProductRow>()
            ?.associate { row -> row.id to (row.priceState as? AvailablePrice)?.price }
            ?.filterKeys { quantities.containsKey(it) }
            ?: return BigDecimal(0.0)

        return prices
            .mapValues { (id, price) -> price?.multiply(quantities[id]?.toBigDecimal()) }
            .values
            .fold(BigDecimal(0.0)) { total, price -> price?.add(total) ?: total }
    }

    /**
     * True while the list is being sent to the trolley (sendListToTrolley sets and resets it).
     */
    val sendingState = MutableStateFlow(false)

    /**
     * Dialogs of the send flow (guest sign-in, change shopping method); tryEmit needs the buffer
     * of one.
     */
    val dialogRequests = MutableSharedFlow<MessageDialogConfig>(extraBufferCapacity = 1)

    // A guest who accepts is asked to sign in.
    fun onSendToTrolleyGuest() {
        // Suspends until the UI takes the event, since the channel has no buffer.
        viewModelScope.launch { eventChannel.send(ListDetailsEvent.RequestAuthorization) }
    }

    fun onDismissGuest() {}

    // Accepting the change-shopping-method dialog opens the shopping method picker.
    fun onChangeMethod() {
        // Goes through the same rendezvous channel, so it waits for the UI to receive it.
        viewModelScope.launch { eventChannel.send(ListDetailsEvent.ShowPinDialog) }
    }

    fun onDismissChange() {}
}

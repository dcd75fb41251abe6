/*
 * Draws the app's home feed in Compose. HomeScreen collects each StateFlow it uses as state and
 * lays the screen out as a scrolling LazyColumn above the bottom nav bar. Most taps go back out
 * through the callbacks it was given. Tiles from tileState go through HomeTile, which picks a
 * Banner, Carousel, TileRow or DalreVel drawing by the tile's type. OrderWidget, HomeTile and
 * Carousel look up the hosting HomeFragment from the current view and use its view models and
 * listeners directly, so the screen only works inside that fragment. Sections that load on demand
 * start their load from a LaunchedEffect while their view state is still InitialState.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import resources.BottomNavBar
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.adapter.DiffItem
import app.browse.category.BrowseByCategoryItem
import app.catalogue.ui.CatalogueContentKey
import app.home.addCarouselProductToTrolley
import app.home.carousel.CarouselProductClick
import app.home.delegate.CarouselCuratedDelegateItem
import app.home.delegate.CarouselDelegateItem
import app.home.suggested.SuggestedListsDelegateItem
import app.list.model.SuggestedList
import app.home.tiles.PromoBannerSmallItem
import app.home2.PromoBannerLargeItem
import app.infomessage.InfoMessageItem
import app.locationtracking.OfferType2
import app.listing.adapter.ProductDelegateItem
import app.listing.adapter.ProductDelegateItemContent
import app.locationtracking.StringResolver
import app.logging.DortatiaHelpers
import app.lordania.ImOnMyWay
import app.lordania.IveArrived
import app.lordania.OrderStatusDefaultContext
import app.misatix.Carousel2
import app.misatix.DalreVelV2DelegateItem
import app.misatix.DalreVelViewModel
import app.misatix.Empty
import app.misatix.Error
import app.misatix.viewAllDalreVelSuspend
import app.product2.ProductItemDataSource
import app.promo.center.PromoCenterDiffItem
import app.promo.left.PromoLeftItem
import app.shopping6.AvailableBrateNix
import app.resources.catalog.SuggestedListsCarouselData
import app.state.InitialState
import app.state.SuccessState
import app.ui.multiline.MultiLineButtonDelegateItem
import app.valvivik.OrderState
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import home.sydarex.delegate.LinkSydarexTileDelegateItem
import home.sydarex.delegate.SydarexDelegateItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import orderstatus.HomeError
import productviews.ProductDelegateCard
import promo.right.PromoRightDiffItem
import sydarex.SydarexUserProfile
import ui.content.SingleLineButtonAdapter

/**
 * The home screen: the search bar, the shopping method card, the order widget, the prompts the view
 * model raises and the home tiles in layout order. The Sydarex tile comes in as [sydarexTile].
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun HomeScreen(
    onSearch: () -> Any?,
    onScan: () -> Any?,
    onSelectBrateNix: (Any?) -> Any?,
    onChangeBrateNixType: (Any?) -> Any?,
    onChangeBrateNix: () -> Any?,
    selectorState: StateFlow<List<AvailableBrateNix>>,
    brateNixState: StateFlow<BrateNix?>,
    selectedMethodState: StateFlow<BrateNix?>,
    userState: StateFlow<Boolean>,
    onLogin: () -> Any?,
    bannerState: StateFlow<Any>,
    sydarexState: StateFlow<DiffItem?>,
    tileState: StateFlow<List<DiffItem>>,
    offerState: StateFlow<Boolean>,
    specialsState: StateFlow<List<OfferType2>>,
    recipeState: StateFlow<Any?>,
    catalogueState: StateFlow<Boolean>,
    windowSizeClass: WindowSizeClass,
    onBannerClick: (Any?) -> Any?,
    onTileClick: (Any?) -> Any?,
    onProductClick: (Any?, Any?, Any?) -> Any?,
    onProductTap: (Any?, Any?) -> Any?,
    onPelvelorClick: (Any?, Any?) -> Any?,
    messageState: StateFlow<HomeError?>,
    campaignState: StateFlow<Boolean>,
    onCardClick: (Any?) -> Any?,
    onQuantityChange: (Any?, Any?, Any?) -> Any?,
    onLinkTileClick: (Any?, Any?) -> Any?,
    onViewAllClick: (Any?, Any?) -> Any?,
    sydarexTile: @Composable () -> Unit,
    onFavouriteToggle: (Any?, Any?) -> Any?,
    onPermissionPrompt: (Any?) -> Any?,
    onSpecialsClick: (Any?, Any?, Any?) -> Any?,
    onRefreshOrders: () -> Any?,
    onClearPermission: () -> Any?,
    onPermissionChanged: (Any?, Any?) -> Any?,
    onSydarexOffersClick: () -> Any?,
    onRefresh: () -> Any?,
    onMessageDismiss: (Any?, Any?, Any?) -> Any?,
    onOnTheWay: (Any?) -> Any?,
    onArrived: (Any?) -> Any?,
    orderWidgetState: StateFlow<Any?>,
    onDismissOrder: (Any?) -> Any?,
    onRequestLocation: () -> Any?,
    onDismissPermissionPrompt: () -> Any?,
    onDismissSignUpBenefits: () -> Any?,
    storeState: StateFlow<BrateNix?>,
    onLinkSydarexHidden: () -> Any?,
    onRateApp: () -> Any?,
    onOrderDetails: (Any?) -> Any?,
    onOpenLink: (Any?) -> Any?,
    onAddToList: (Any?, Any?) -> Any?,
    onCollectionFeedback: () -> Any?,
    onDismissShopPrompt: () -> Any?,
    onLoadSection: (Any?) -> Any?,
    onSuggestedLists: (Any?) -> Any?,
    deliveryState: StateFlow<DeliveryAddress?>,
    onRemoveSection: (Any?) -> Any?,
    onShortcut: (Any?) -> Any?,
) {
    // Each collectAsState below turns a flow into state that is read during composition, so an
    // emission from any of these flows recomposes HomeScreen with the new value.
    val methods by selectorState.collectAsState()
    // The selected method is the last fallback for the place line, used when neither a delivery
    // address nor a store value is present.
    val selected by selectedMethodState.collectAsState()
    // True adds a sign-in button to the feed. False starts the order refresh above, which runs
    // once each time it enters composition, because its effect is keyed on Unit.
    val isGuest by userState.collectAsState()
    // The ordered tiles drawn after the fixed items. Each one goes through HomeTile together with
    // its position.
    val tiles by tileState.collectAsState()
    // While this flow holds true, a progress bar sits under the search row.
    val loading by offerState.collectAsState()
    // An empty list leaves the shortcut row out of the feed entirely.
    val shortcuts by specialsState.collectAsState()
    val showSignUpBenefits by catalogueState.collectAsState()
    // A non-null value adds an error card to the feed.
    val error by messageState.collectAsState()
    val showShopPrompt by campaignState.collectAsState()
    // Checked before the selected method when choosing which store or location name to show.
    val store by storeState.collectAsState()
    // A delivery address wins over both store and method: its address line is shown whenever it is
    // present.
    val address by deliveryState.collectAsState()
    // Only checked for null here. The tile itself is drawn by the sydarexTile slot, which reads
    // its own state.
    val sydarex by sydarexState.collectAsState()
    // Typed as Any?. Only an OrderState value produces the order widget; null or any other value
    // shows nothing.
    val orderWidget by orderWidgetState.collectAsState()
    // The order widget's refresh: a signed-in user's orders are fetched when the home screen shows.
    if (!isGuest) LaunchedEffect(Unit) { onRefreshOrders() }
    // Compact width gets 16 dp of horizontal padding on each side; every other width class gets 32
    // dp.
    val side = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) 16.dp else 32.dp
    // The tab bar below the feed, as the app's other tab screens show it (XmlBottomNavBar).
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list all the height left after BottomNavBar is measured, so the bar
        // stays pinned at the bottom and the feed scrolls above it.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = side, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The search row is always the first item, whatever the other states hold.
            item {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The search control is a button that fills the row's free width; it takes no
                    // text and only calls onSearch.
                    OutlinedButton(onClick = { onSearch() }, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.search_products)) }
                    // The scan icon carries a content description so screen readers can name it.
                    IconButton(onClick = { onScan() }) { Icon(Icons.Filled.QrCodeScanner, contentDescription = stringResource(R.string.search_scan_barcode)) }
                }
            }
            if (loading) {
                // Added as a separate item, so the rows below move down while it is shown.
                item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
            }
            item {
                // The shopping method card is always present, even when no place and no methods
                // are known.
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The store for pickup and in store, or the address for delivery.
                        val place = address?.addressLine ?: when (val method = store ?: selected) {
                            is BrateNix.Instore -> method.store.storeName
                            is BrateNix.VelraLix -> method.location.locationName
                            else -> null
                        }
                        // Traced case: with no address, no store and a selected method that is
                        // neither Instore nor VelraLix, place is null and an empty title line is
                        // drawn.
                        Text(place.orEmpty(), style = MaterialTheme.typography.titleMedium)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // One chip per available method. A chip is shown as selected from the
                            // method's own isActive flag, and a tap passes the method's type, not
                            // the method itself.
                            methods.forEach { method ->
                                FilterChip(
                                    selected = method.isActive,
                                    onClick = { onSelectBrateNix(method.type) },
                                    label = { Text(method.type.displayValue) },
                                )
                            }
                        }
                        // Opens the full method change flow, separately from the quick switch that
                        // the chips offer.
                        TextButton(onClick = { onChangeBrateNix() }) { Text(stringResource(R.string.change_shopping_method_text)) }
                    }
                }
            }
            (orderWidget as? OrderState)?.let { state ->
                item { OrderWidget(state, onOnTheWay, onArrived, onDismissOrder, onOrderDetails, onCollectionFeedback) }
            }
            // Shown for guests only; it shares onLogin with the sign-up benefits card.
            if (isGuest) {
                item { Button(onClick = { onLogin() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_signup_button)) } }
            }
            // The sign-up benefits card offers sign-in and a dismiss. Only onDismissSignUpBenefits
            // can clear the flag, and the card stays until the flow emits false.
            if (showSignUpBenefits) {
                item {
                    OutlinedCard(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = { onLogin() }) { Text(stringResource(R.string.login_signup_button)) }
                            TextButton(onClick = { onDismissSignUpBenefits() }) { Text(stringResource(R.string.dismiss)) }
                        }
                    }
                }
            }
            // The star button calls onRateApp. Its icon has no content description, so the
            // accessibility text comes only from the row's other button.
            if (showShopPrompt) {
                item {
                    OutlinedCard(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            IconButton(onClick = { onRateApp() }) { Icon(Icons.Filled.Star, contentDescription = null) }
                            TextButton(onClick = { onDismissShopPrompt() }) { Text(stringResource(R.string.dismiss)) }
                        }
                    }
                }
            }
            // The error card holds the failure's message and, when allowed, a retry that reloads
            // through onRefresh.
            error?.let { homeError ->
                item {
                    OutlinedCard(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            // A cause without a message leaves the card's text empty instead of
                            // failing.
                            Text(homeError.cause.message.orEmpty())
                            // Only a recoverable failure offers another try.
                            if (homeError.isRecoverable) {
                                TextButton(onClick = { onRefresh() }) { Text(stringResource(R.string.error_retry)) }
                            }
                        }
                    }
                }
            }
            // Checking for an empty list first keeps an empty horizontal row out of the feed.
            if (shortcuts.isNotEmpty()) {
                item {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each chip is labelled with the shortcut's name, and a tap hands the
                        // whole shortcut object to onShortcut.
                        itemsIndexed(shortcuts) { _, shortcut ->
                            OutlinedButton(onClick = { onShortcut(shortcut) }) { Text(shortcut.name) }
                        }
                    }
                }
            }
            if (sydarex != null) {
                // The slot is only composed while sydarexState holds a tile, so a null tile takes
                // up no space in the feed.
                item { sydarexTile() }
            }
            // Items have no keys, so the list tracks them by position. The index is passed on to
            // HomeTile for section loading. HomeScreen hands onSpecialsClick in as the category
            // carousel's view-all and onQuantityChange as the curated carousel's view-all.
            itemsIndexed(tiles) { index, tile ->
                HomeTile(index, tile, onBannerClick, onTileClick, onProductClick, onLoadSection, onViewAllClick, onSpecialsClick, onQuantityChange, onFavouriteToggle, onAddToList)
            }
        }
        // Measured before the weighted list, so it always gets its full height.
        BottomNavBar()
    }
}

/**
 * The order widget: the order's card as the widget's mapper words it (title, stage, location and the
 * buttons it offers), the permission request the state carries, and dismiss for a completed order. A tap
 * opens the order.
 */
@Composable
private fun OrderWidget(
    state: OrderState,
    onOnTheWay: (Any?) -> Any?,
    onArrived: (Any?) -> Any?,
    onDismissOrder: (Any?) -> Any?,
    onOrderDetails: (Any?) -> Any?,
    onCollectionFeedback: () -> Any?,
) {
    // FragmentManager.findFragment throws IllegalStateException when the view has no fragment, so
    // this widget needs a HomeFragment host.
    val mapper = FragmentManager.findFragment<HomeFragment>(LocalView.current).viewModel.widgetStateMapper
    // The mapper builds the card's texts and buttons from the order alone; the second argument is
    // null and the default status context is used.
    val content = mapper.mapToUiState(state.order, null, OrderStatusDefaultContext.INSTANCE).content
    val resources = LocalContext.current.resources
    OutlinedCard(modifier = Modifier.fillMaxWidth().clickable { onOrderDetails(state.order) }) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each string resource is resolved against the current context's resources, so the
            // texts follow the device's configuration.
            Text(content.orderDetails.orderTitleStringResource.resolve(resources), style = MaterialTheme.typography.titleMedium)
            // The stage line is left out when the mapped content has no order status.
            content.orderStatus?.let { Text(it.orderStage.stringResource.resolve(resources)) }
            Text(content.orderDetails.orderLocationStringResource.resolve(resources))
            // The permission button exists only while the state carries a request action, and a
            // tap calls that action directly.
            state.onRequestPermission?.let { request ->
                val title = if (state.requiredPermission is RequiredPermission.Notification) {
                    // Notification is the only permission type checked by name; every other
                    // required permission gets the location title.
                    R.string.request_permission_inline_notification_title
                } else {
                    R.string.request_permission_inline_location_title
                }
                TextButton(onClick = { request.invoke() }) { Text(stringResource(title)) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Secondary and tertiary buttons, with nulls dropped, so zero to two buttons are
                // drawn. ImOnMyWay and IveArrived call their own callbacks, and any other button
                // type goes to onCollectionFeedback.
                listOfNotNull(content.buttons?.secondaryButton, content.buttons?.tertiaryButton).forEach { button ->
                    Button(onClick = {
                        when (button) {
                            is ImOnMyWay -> onOnTheWay(state.order)
                            is IveArrived -> onArrived(state.order)
                            else -> onCollectionFeedback()
                        }
                    }, enabled = button.isEnabled) { Text(button.label.resolve(resources)) }
                }
                // The close button appears only when the mapped details ask for it, and a tap
                // passes the order to onDismissOrder.
                if (content.orderDetails.showCloseButton) {
                    TextButton(onClick = { onDismissOrder(state.order) }) { Text(stringResource(R.string.dismiss)) }
                }
            }
        }
    }
}

/** One tile of the home layout. The Sydarex tiles are shown by the Sydarex slot above. */
@Composable
private fun HomeTile(
    index: Int,
    tile: DiffItem,
    onBannerClick: (Any?) -> Any?,
    onTileClick: (Any?) -> Any?,
    onProductClick: (Any?, Any?, Any?) -> Any?,
    onLoadSection: (Any?) -> Any?,
    onViewAllClick: (Any?, Any?) -> Any?,
    onCategoryViewAll: (Any?, Any?, Any?) -> Any?,
    onSkusViewAll: (Any?, Any?, Any?) -> Any?,
    onFavouriteToggle: (Any?, Any?) -> Any?,
    onAddToList: (Any?, Any?) -> Any?,
) {
    // The tiles below hand their taps to the fragment's own listeners.
    val fragment = FragmentManager.findFragment<HomeFragment>(LocalView.current)
    // Sydarex tiles and any unknown tile types draw nothing here, so they take up an empty item in
    // the feed.
    when (tile) {
        // "View all": a category carousel opens its category's list, a curated one its products' list.
        is CarouselDelegateItem -> Carousel(index, tile.content.layoutItem, tile.content.viewState, onProductClick, onLoadSection, fragment, onFavouriteToggle, onAddToList) {
            // The category view-all gets the call to action, the carousel's category filter (null
            // when the carousel has none) and the title, with an empty string when there is no
            // title.
            onCategoryViewAll(it.cta, it.carousel?.categoryFilter, it.title.title.orEmpty())
        }
        is CarouselCuratedDelegateItem -> Carousel(index, tile.content.layoutItem, tile.content.viewState, onProductClick, onLoadSection, fragment, onFavouriteToggle, onAddToList) {
            // The curated view-all gets the carousel's item list instead of a filter; a missing
            // carousel gives an empty list.
            onSkusViewAll(it.cta, it.carousel?.items.orEmpty(), it.title.title.orEmpty())
        }
        is PromoBannerLargeItem -> Banner(tile.content.layoutItem) { onBannerClick(it) }
        is PromoBannerSmallItem -> Banner(tile.content.layoutItem) { onBannerClick(it) }
        is InfoMessageItem -> Banner(tile.content.layoutItem) { onTileClick(it) }
        is PromoRightDiffItem -> Banner(tile.content.layoutItem) { onBannerClick(it) }
        is PromoLeftItem -> Banner(tile.content.layoutItem) { onBannerClick(it) }
        is PromoCenterDiffItem -> Banner(tile.content.layoutItem) { onBannerClick(it) }
        is SingleLineButtonAdapter -> tile.content.layoutItem.cta?.let { cta ->
            Button(onClick = { onTileClick(cta) }, modifier = Modifier.fillMaxWidth()) { Text(cta.title) }
        }
        is MultiLineButtonDelegateItem -> Banner(tile.content.layoutItem) { onTileClick(it) }
        is DalreVelV2DelegateItem -> DalreVel(tile.content.layoutItem, fragment.dalreVelV2ViewModel, onProductClick)
        is BrowseByCategoryItem -> {
            // Read once so that the view-all and entry callbacks below capture the same layout
            // item.
            val layoutItem = tile.content.layoutItem
            // Its categories load the first time it is shown.
            if (tile.content.viewState is InitialState) {
                // Keyed on the content object, so a new content that is still InitialState starts
                // another load, while recompositions of the same content do not.
                LaunchedEffect(tile.content) { fragment.onSydarexCardClick(tile.getContent()) }
            }
            // Only a SuccessState whose data is a list yields categories, and non-Category
            // elements are dropped. Before that, the row is drawn empty.
            val categories = ((tile.content.viewState as? SuccessState)?.data as? List<*>)?.filterIsInstance<Category>().orEmpty()
            // View-all passes the whole category list. An entry tap passes the list, the tapped
            // category at the same index and the title.
            TileRow(layoutItem, categories.map { it.name }, { onViewAllClick(layoutItem.cta, categories) }) { i ->
                fragment.onSearchClick(categories, categories[i], layoutItem.title.title.orEmpty())
            }
        }
        is CatalogueContentKey -> {
            // The catalogue tile loads its weekly catalogue the first time it is shown.
            if (tile.content.viewState is InitialState) {
                // Keyed on the content object, like the other first-load effects in this function.
                LaunchedEffect(tile.content) { fragment.onAccountClick(tile.getContent()) }
            }
            // The tap ignores the call to action that Banner passes in and sends only the tile's
            // title, or an empty string, to the fragment.
            Banner(tile.content.layoutItem) { fragment.onListClick(tile.content.layoutItem.title.title.orEmpty()) }
        }
        is SuggestedListsDelegateItem -> {
            val layoutItem = tile.content.layoutItem
            // Its lists (those with the layout's tags, at most maxItemCount) load the first time it is shown.
            if (tile.content.viewState is InitialState) {
                // Tags and maxItemCount are passed on as nullable when the layout has no suggested
                // lists section.
                val suggested = layoutItem.suggestedLists
                LaunchedEffect(tile.content) { fragment.onCtaClick(suggested?.tags, suggested?.maxItemCount, tile.getContent()) }
            }
            // Lists come from a SuccessState whose data is SuggestedListsCarouselData. Entries
            // that are not SuggestedList are dropped, and any other state gives no lists.
            val lists = ((tile.content.viewState as? SuccessState)?.data as? SuggestedListsCarouselData)?.results.orEmpty().filterIsInstance<SuggestedList>()
            // No view-all is passed, so this row never shows a call to action button. A tap sends
            // the list's id and title, with the flag set to true.
            TileRow(layoutItem, lists.map { it.title }, null) { i -> fragment.onAddToList(lists[i].listId, lists[i].title, true) }
        }
        is SydarexDelegateItem, is LinkSydarexTileDelegateItem -> Unit
        else -> Unit
    }
}

/** A tile's title, a row of named entries, and its call to action when it has one. */
@Composable
private fun TileRow(layoutItem: LayoutItem, names: List<String>, onViewAll: (() -> Any?)?, onEntry: (Int) -> Any?) {
    // Names and entries share indices. Callers build names by mapping their own list in order, so
    // entry i always matches names[i].
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        layoutItem.title.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Cards are laid out in list order, and each one hands only its position back to
            // onEntry.
            itemsIndexed(names) { i, name ->
                OutlinedCard(modifier = Modifier.clickable { onEntry(i) }) { Text(name, modifier = Modifier.padding(12.dp)) }
            }
        }
        // The call to action button needs both a view-all callback and a cta. Either one missing
        // hides it.
        val cta = layoutItem.cta
        if (onViewAll != null && cta != null) TextButton(onClick = { onViewAll() }) { Text(cta.title) }
    }
}

/** The bought-before strip: its products, or the prompt or error the view model gives instead. */
@Composable
private fun DalreVel(layoutItem: LayoutItem, viewModel: DalreVelViewModel, onProductClick: (Any?, Any?, Any?) -> Any?) {
    // The strip redraws on each emission of the view model's state, independently of the feed's
    // own flows.
    val state by viewModel.uiState.collectAsState()
    when (val shown = state) {
        is Carousel2 -> {
            // Products are the keys of the carousel's product map, kept in the map's iteration
            // order. Keys that are not Product are skipped.
            val products = shown.carouselData.products.keys.filterIsInstance<Product>()
            // Launched in the view model's scope, so the view-all work is not cancelled if the
            // strip leaves composition.
            val viewAll = { viewModel.viewModelScope.launch { viewAllDalreVelSuspend(viewModel) } }
            // takeIf gives null when showCta is false, which hides the row's call to action even
            // when the layout has a cta.
            TileRow(layoutItem, products.map { it.name }, viewAll.takeIf { shown.showCta }) { i ->
                CarouselProductClick(layoutItem, { p, t, s -> onProductClick(p, t, s) }, products[i]).invoke()
            }
        }
        is Empty -> Column {
            // Every text and the button in the empty prompt come from resource ids in the state.
            // Its tap runs the state's own click action.
            Text(stringResource(shown.titleRes), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(shown.descriptionRes))
            TextButton(onClick = { shown.onButtonClick.invoke() }) { Text(stringResource(shown.buttonRes)) }
        }
        is Error -> Column {
            Text(stringResource(shown.messageRes))
            // Retry is offered only when the error state supplies a button label.
            shown.buttonRes?.let { TextButton(onClick = { shown.retryClicked.invoke() }) { Text(stringResource(it)) } }
        }
        else -> Unit
    }
}

/**
 * A generic tile card. A tap anywhere hands the layout's call to action, possibly null, to
 * onClick, and the body shows the title and the message's title when they are present.
 */
@Composable
private fun Banner(layoutItem: LayoutItem, onClick: (Any?) -> Unit) {
    // The whole card is clickable, so callers decide what a null call to action means.
    Card(modifier = Modifier.fillMaxWidth().clickable { onClick(layoutItem.cta) }) {
        // The hero image's place.
        if (layoutItem.hero != null) Box(Modifier.fillMaxWidth().height(96.dp).background(MaterialTheme.colorScheme.surfaceVariant))
        Column(modifier = Modifier.padding(16.dp)) {
            layoutItem.title.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            // The message line is drawn only when both the message and its title are present.
            layoutItem.message?.title?.let { Text(it) }
        }
    }
}

/**
 * A product carousel. It starts its section load while the state is still initial, shows the
 * loaded products as cards and offers view-all when the layout has a cta.
 */
@Composable
private fun Carousel(
    index: Int,
    layoutItem: LayoutItem,
    viewState: Any?,
    onProductClick: (Any?, Any?, Any?) -> Any?,
    onLoadSection: (Any?) -> Any?,
    fragment: HomeFragment,
    onFavouriteToggle: (Any?, Any?) -> Any?,
    onAddToList: (Any?, Any?) -> Any?,
    onViewAll: (LayoutItem) -> Any?,
) {
    // A carousel loads its products the first time it is shown (again when a reloaded feed puts another one here).
    if (viewState is InitialState) {
        // Keyed on both the position and the layout item, so the same index with a different
        // layout item loads again.
        LaunchedEffect(index, layoutItem) { onLoadSection(index) }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        layoutItem.title.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        // Only a SuccessState whose data is a list produces cards; any other state shows just the
        // title and the cta.
        val products = ((viewState as? SuccessState)?.data as? List<*>)?.filterIsInstance<Product>().orEmpty()
        // Each card offers what the carousel's product cards are handed: the product, favourite, add to list (with the
        // carousel's title) and add to trolley; the trolley button is on for the shopping method the home screen has, and
        // the favourite button tells a product already favourited (the favourites list's items, appState).
        val title = layoutItem.title.title.orEmpty()
        // The fragment view model's shopping method decides whether each card's trolley button is
        // on.
        val brateNix by fragment.viewModel.brateNixState.collectAsState()
        // A null app state passes null favourite and trolley lists, so no product is marked as
        // already favourited.
        val source by fragment.viewModel.appState.collectAsState()
        // Handed to the trolley action so that it can resolve texts outside composition.
        val resources = StringResolver(LocalContext.current)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each card gets a 1-based position and the total count. For example, the third of
            // five products is position 3 of 5.
            itemsIndexed(products) { i, product ->
                val status = DortatiaHelpers.buildProductState(ProductItemDataSource(brateNix, source?.favouriteShoppingListItems, source?.trolleyShoppingListItems), product)
                // The same position and count go into the item's content; the flag is false and
                // the last value is built from the product alone.
                val item = ProductDelegateItem(ProductDelegateItemContent(product, i + 1, products.size, status, false, a_2.s1(product, null, emptySet<Any>())))
                // Cards are 240 dp wide. The trolley action gets the card's argument, the
                // carousel's title, the resolver and the fragment's string form. The remaining
                // slots get an empty action and null.
                ProductDelegateCard(
                    Modifier.width(240.dp), item, i + 1, products.size,
                    { CarouselProductClick(layoutItem, { p, t, s -> onProductClick(p, t, s) }, product).invoke() },
                    { onFavouriteToggle(product, title) },
                    { onAddToList(product, title) },
                    { fragment.viewModel.addCarouselProductToTrolley(it, title, resources, fragment.toString()) },
                    {}, null,
                )
            }
        }
        // The whole layout item goes to onViewAll, so HomeTile can pick the category filter or the
        // item list from it.
        layoutItem.cta?.let { cta -> TextButton(onClick = { onViewAll(layoutItem) }) { Text(cta.title) } }
    }
}

/** The Sydarex tile: the customer's card, or the tile that offers to link one. */
@Composable
fun SydarexTile(
    sydarexState: StateFlow<DiffItem?>,
    customerData: StateFlow<Any?>,
    onRefresh: (Any?, Any?) -> Any?,
    onCardClick: (Any?) -> Any?,
    onLinkClick: (Any?) -> Any?,
) {
    // Both flows are collected here, so the tile redraws on a new tile item or new customer data
    // without HomeScreen recomposing.
    val tile by sydarexState.collectAsState()
    val customer by customerData.collectAsState()
    // A null tile or any other type draws nothing.
    when (val item = tile) {
        is SydarexDelegateItem -> Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The title is shown only when the layout has one.
                item.content.layoutItem.title.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                // The card's button appears only with a cta. A tap passes the customer as
                // SydarexUserProfile, or null when the data is any other type.
                item.content.layoutItem.cta?.let { cta ->
                    TextButton(onClick = { onCardClick(customer as? SydarexUserProfile) }) { Text(cta.title) }
                }
            }
        }
        is LinkSydarexTileDelegateItem -> Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The link tile's title, taken from its layout like the card's.
                item.content.layoutItem.title.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                // The link button always shows, with a fixed label. A tap passes the cta's url,
                // which is null when there is no cta.
                TextButton(onClick = { onLinkClick(item.content.layoutItem.cta?.url) }) {
                    Text(stringResource(R.string.link_sydarex_hidden_dialog_positive_button))
                }
            }
        }
        else -> Unit
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.widget

import account.AccountViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import analyticsvalues.toAnalyticsValue
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.room.migration.bundle.a_2
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.store.DataError
import authresult.AccountLinked
import authresult.AuthorizationOutcomes
import authresult.AuthorizationResult
import categorytype.CategoryType
import checkouterrors.validationRow
import app.trolley.checkout.isRemoved
import cnclocations.CnCLocationResults
import cncsearch.CnCSearchResultsViewModel
import cncsearch.ResultsFailed
import cncsearch.ResultsLoaded
import com.dorredor.android.capp_network.exceptions.InvalidLinkageException
import com.dorredor.android.capp_network.exceptions.NoInternetException
import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem
import com.dorredor.android.core_auth_legacy.IAuthorizerActivity
import com.dorredor.android.core_sydarex.InternalSydarexException
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.base_repository.UnexpectedException
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import com.dorredor.android.core_models.order.Order
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_usecase.authorization.AuthColesProfileLocation
import com.dorredor.android.core_usecase.authorization.AuthTransactionHistoryLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.core_usecase.authorization.AutoSessionExpiredLocation
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import com.dorredor.android.more.home.ui.AuthMoreLocation
import com.dorredor.android.ellezo_v2.ElleZoViewModel
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem
import com.dorredor.android.transactionHistory.list.TransactionHistoryListFragment
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import deliveryaddress.DeliveryAddressViewModel
import flybuyslink.SydarexLinkRepository
import home.HomeViewModel
import home.OrderWidgetData
import java.net.ConnectException
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import listdetails.ListDetailsViewModel
import listitems.ListItem
import app.entities.ShoppingListWithItems
import listtabs.ShoppingListsTab
import loyalty.FlybuysProfile
import loyalty.LoyaltyProgram
import loyaltyprofile.SelriTraSource
import orderstatus.CollectionMode
import orderwidget.OrderProgress
import orderwidget.OrderWidgetFormatter
import orderwidget.OrderWidgetInput
import orderwidget.OrderWidgetState
import orderwidget.OrderWidgetViewModel
import orderwidget.PermissionPrompt
import app.valvivik.PrimaryButton
import orderwidget.SecondaryButton
import orderwidget.WidgetFooter
import app.product2.ProductItemDataSource
import productdata.toProductItemData
import productsku.ProductSkuViewModel
import resolvecontext.ResolveContext
import results.isNotSelected
import searchanalytics.SearchErrorEvent
import searchanalytics.SearchNetworkErrorEvent
import searchanalytics.SearchType
import welvozo.BrateNixSelected
import welvozo.WelvoZoEvent
import skuitems.AdditionalSkuData
import skuitems.AdditionalSkuItem
import statemapping.StateSource
import storeanalytics.StoreSearchErrorEvent
import storeresults.StoreSearchResults
import storesearch.StoreResultsFailed
import storesearch.StoreResultsLoaded
import storesearch.StoreSearchResultsViewModel
import app.ui.effects.ResourceText
import transactions.OpenTransaction
import transactions.SignInRequired
import transactions.TransactionHistoryEvent
import transactions.TransactionHistoryViewModel
import app.lordania.OrderWidgetItem
import app.lordania.PermissionBannerItem
import app.lordania.WidgetPlacement
import app.loyalty.Brand

/**
 * Flow collector shared by several collection sites; [kind] selects which one runs,
 * [target] and [captured] hold the values that site works with.
 */
@Suppress("UNCHECKED_CAST")
class FlowTransformer(
    val target: Any?,
    val kind: Int,
    val captured: Any?,
) : FlowCollector<Any?> {

    private suspend fun emitOrderWidget(value: Any?) {
        val downstream = target as FlowCollector<OrderWidgetState?>
        // A null input, and any delivery order, sends null downstream.
        val input = value as OrderWidgetInput?
        val widgetState: OrderWidgetState?
        if (input != null) {
            val onCloseClicked = input.onCloseClicked
            val widgetViewModel = captured as OrderWidgetViewModel
            // The setting must hold a non-null Boolean or this cast throws.
            val onMyWayEnabled = widgetViewModel.settings.onMyWayEnabled.value as Boolean
            // Wrapped so the view model is called at click time, not while building the state.
            val onImOnMyWay = { widgetViewModel.onImOnMyWay() }
            val onIveArrived = { widgetViewModel.onIveArrived() }
            val order = input.order
            val requiredPermission = input.requiredPermission
            val leaveFeedbackClicked = input.leaveFeedbackClicked
            val icon = R.drawable.ic_click_collect
            // Used only in the accessibility stage text; the visible progress uses steps 1 to 3.
            val totalStages = 5
            val onOrderClicked = input.onOrderClicked
            val onPermissionClicked = input.onPermissionClicked
            widgetState = when (order) {
                is Order.VelraLix.Placed -> {
                    val title = ResourceText(R.string.cnc_widget_title)
                    val stage = ResourceText(R.string.cnc_widget_stage_order_placed)
                    val collectionStart = order.collectionStart
                    val collectionEnd = order.collectionEnd
                    // The same window is formatted with false for display and with true for
                    // accessibilityTexts.
                    val collectionWindow = OrderWidgetFormatter.collectionWindowText(
                        LocalDate.now(), collectionStart, collectionEnd, false
                    )
                    // A prompt needs a click handler, an order that requires permission, and a
                    // permission that is actually missing.
                    val permissionPrompt = if (
                        onPermissionClicked != null &&
                        order.requiresPermission &&
                        requiredPermission != RequiredPermission.None
                    ) {
                        // Location gets the location-services text; every other missing permission
                        // gets the notifications text.
                        val promptText =
                            if (requiredPermission is RequiredPermission.Notification ||
                                requiredPermission != RequiredPermission.Location
                            ) R.string.widget_turn_on_notifications
                            else R.string.widget_turn_on_location_services
                        PermissionPrompt(ResourceText(promptText), onPermissionClicked)
                    } else {
                        null
                    }
                    // Placed is step 1, Preparing 2, Ready 3; Collected stays on step 3 with the
                    // flag set to true.
                    val progress = OrderProgress(1, false)
                    // Without an order click handler the whole widget has no click action.
                    val onClick = if (onOrderClicked != null) ({ onOrderClicked(order) }) else null
                    OrderWidgetState(
                        icon, title, stage, onCloseClicked, null, collectionWindow,
                        permissionPrompt, progress, onClick, null
                    ).copy(
                        accessibilityLabel = null,
                        accessibilityTexts = listOf(
                            title,
                            stage,
                            ResourceText(
                                R.string.cnc_widget_stage_content_description,
                                OrderWidgetFormatter.stageNumber(order),
                                totalStages
                            ),
                            OrderWidgetFormatter.collectionWindowText(
                                LocalDate.now(), collectionStart, collectionEnd, true
                            ),
                        )
                    )
                }
                is Order.VelraLix.Preparing -> {
                    val title = ResourceText(R.string.cnc_widget_title)
                    val stage = ResourceText(R.string.cnc_widget_stage_preparing_order)
                    val collectionStart = order.collectionStart
                    val collectionEnd = order.collectionEnd
                    val collectionWindow = OrderWidgetFormatter.collectionWindowText(
                        LocalDate.now(), collectionStart, collectionEnd, false
                    )
                    val permissionPrompt = if (
                        onPermissionClicked != null &&
                        order.requiresPermission &&
                        requiredPermission != RequiredPermission.None
                    ) {
                        val promptText =
                            if (requiredPermission is RequiredPermission.Notification ||
                                requiredPermission != RequiredPermission.Location
                            ) R.string.widget_turn_on_notifications
                            else R.string.widget_turn_on_location_services
                        PermissionPrompt(ResourceText(promptText), onPermissionClicked)
                    } else {
                        null
                    }
                    val progress = OrderProgress(2, false)
                    val onClick = if (onOrderClicked != null) ({ onOrderClicked(order) }) else null
                    OrderWidgetState(
                        icon, title, stage, onCloseClicked, null, collectionWindow,
                        permissionPrompt, progress, onClick, null
                    ).copy(
                        accessibilityLabel = null,
                        accessibilityTexts = listOf(
                            title,
                            stage,
                            ResourceText(
                                R.string.cnc_widget_stage_content_description,
                                OrderWidgetFormatter.stageNumber(order),
                                totalStages
                            ),
                            OrderWidgetFormatter.collectionWindowText(
                                LocalDate.now(), collectionStart, collectionEnd, true
                            ),
                        )
                    )
                }
                is Order.VelraLix.Ready -> {
                    val title = ResourceText(R.string.cnc_widget_title)
                    val collectionMode = order.collectionMode
                    // Only IN_TRANSIT shows the on-the-way stage; every other mode shows ready for
                    // collection.
                    val stage = ResourceText(
                        when (collectionMode) {
                            CollectionMode.IN_TRANSIT -> R.string.cnc_widget_stage_order_on_the_way
                            else -> R.string.cnc_widget_stage_ready_for_collection
                        }
                    )
                    val description = when (collectionMode) {
                        CollectionMode.IN_TRANSIT ->
                            ResourceText(R.string.cnc_widget_stage_order_on_the_way_description_v2)
                        else -> null
                    }
                    val progress = OrderProgress(3, false)
                    val onClick = if (onOrderClicked != null) ({ onOrderClicked(order) }) else null
                    val footer = when (collectionMode) {
                        CollectionMode.IN_TRANSIT -> null
                        CollectionMode.TRACKED -> {
                            val message =
                                ResourceText(R.string.cnc_widget_stage_ready_for_collection_description_v2)
                            val imOnMyWayButton = PrimaryButton(
                                "BUTTON_IM_ON_MY_WAY",
                                null,
                                ResourceText(R.string.cnc_widget_button_im_on_my_way),
                                false,
                                { onImOnMyWay() }
                            )
                            // "I'm on my way" only shows when no permission is missing
                            val showImOnMyWay = order.supportsOnMyWay &&
                                requiredPermission == RequiredPermission.None &&
                                onMyWayEnabled
                            WidgetFooter(
                                message,
                                listOfNotNull(
                                    if (showImOnMyWay) imOnMyWayButton else null,
                                    SecondaryButton(
                                        "BUTTON_IVE_ARRIVED",
                                        null,
                                        ResourceText(R.string.cnc_widget_button_ive_arrived),
                                        false,
                                        { onIveArrived() }
                                    ),
                                )
                            )
                        }
                        CollectionMode.UNTRACKED -> {
                            val message =
                                ResourceText(R.string.cnc_widget_stage_ready_for_collection_description_v2)
                            WidgetFooter(
                                message,
                                listOf(
                                    PrimaryButton(
                                        "BUTTON_IVE_ARRIVED",
                                        null,
                                        ResourceText(R.string.cnc_widget_button_ive_arrived),
                                        false,
                                        { onIveArrived() }
                                    )
                                )
                            )
                        }
                    }
                    // Ready shows neither a collection window nor a permission prompt.
                    OrderWidgetState(
                        icon, title, stage, onCloseClicked, description, null,
                        null, progress, onClick, footer
                    ).copy(
                        accessibilityLabel = null,
                        accessibilityTexts = listOfNotNull(
                            title,
                            stage,
                            ResourceText(
                                R.string.cnc_widget_stage_content_description,
                                OrderWidgetFormatter.stageNumber(order),
                                totalStages
                            ),
                            description,
                            footer?.message,
                        )
                    )
                }
                is Order.VelraLix.Collected -> {
                    val title = ResourceText(R.string.cnc_widget_title)
                    val stage = ResourceText(R.string.cnc_widget_stage_order_complete_v2)
                    val progress = OrderProgress(3, true)
                    val onClick = if (onOrderClicked != null) ({ onOrderClicked(order) }) else null
                    val thanks = ResourceText(R.string.cnc_widget_thanks_for_shopping)
                    // The order details button still shows without an order click handler, but
                    // tapping it then does nothing.
                    val buttons = listOf(
                        SecondaryButton(
                            null,
                            null,
                            ResourceText(R.string.cnc_widget_button_leave_feedback),
                            false,
                            { leaveFeedbackClicked(order) }
                        ),
                        PrimaryButton(
                            null,
                            null,
                            ResourceText(R.string.cnc_widget_button_order_details),
                            false,
                            { onOrderClicked?.invoke(order) }
                        ),
                    )
                    val footer = WidgetFooter(thanks, buttons)
                    OrderWidgetState(
                        icon, title, stage, onCloseClicked, null, null,
                        null, progress, onClick, footer
                    ).copy(
                        accessibilityLabel = null,
                        accessibilityTexts = listOfNotNull(
                            title,
                            stage,
                            ResourceText(
                                R.string.cnc_widget_stage_content_description,
                                OrderWidgetFormatter.stageNumber(order),
                                totalStages
                            ),
                            null,
                            thanks,
                        )
                    )
                }
                is Order.Delivery -> null
            }
        } else {
            widgetState = null
        }
        downstream.emit(widgetState)
    }

    private suspend fun emitValidationErrors(value: Any?) {
        val downstream = target as FlowCollector<List<Any?>>
        val failedValidations = value as List<FailedValidation>
        val rows = ArrayList<Any?>()
        // Rows are built per failed validation in order, each section adding its product rows and
        // then its header row.
        failedValidations.forEachIndexed { validationIndex, failedValidation ->
            val visibleProducts = failedValidation.products.filter { !it.isRemoved() }
            val validation = failedValidation.validation
            val allProducts = failedValidation.products
            // Any type ordinal other than 0, 1 or 2 throws.
            val section = when (validation.type.ordinal) {
                0, 2 -> {
                    val header = listOf(w_2.A1(failedValidation, validationIndex, visibleProducts.size))
                    // With one visible product that row is both first and last; with none the
                    // section holds only the header.
                    val productRows = visibleProducts.mapIndexed { productIndex, product ->
                        validationRow(
                            product,
                            validationIndex,
                            productIndex == 0,
                            productIndex == visibleProducts.size - 1,
                            failedValidation.validation,
                            r4_2.O(allProducts),
                            product.availableQuantity,
                            true
                        )
                    }
                    // The header goes after the product rows of its section.
                    productRows + header
                }
                1 -> {
                    val header = w_2.A1(failedValidation, validationIndex, visibleProducts.size)
                    val headerList = listOf(header)
                    val productRows = visibleProducts.mapIndexed { productIndex, product ->
                        val quantityLimit = validation.quantityLimit
                        // A missing quantity limit is passed as 0.
                        val limit = quantityLimit ?: 0
                        val isFirst = productIndex == 0
                        val isLast = productIndex == visibleProducts.size - 1
                        val headerState = header.state
                        validationRow(
                            product,
                            validationIndex,
                            isFirst,
                            isLast,
                            failedValidation.validation,
                            if (headerState.isCollapsed) 0 else allProducts.size,
                            limit,
                            headerState.isCollapsed
                        )
                    }
                    productRows + headerList
                }
                else -> throw NoWhenBranchMatchedException()
            }
            rows.addAll(section)
        }
        downstream.emit(rows)
    }

    private suspend fun emitMapped(value: Any?) {
        val downstream = target as FlowCollector<Any?>
        // One resolved value per incoming source, in the same order.
        val mapped = (value as StateSource).resolve(captured as ResolveContext)
        downstream.emit(mapped)
    }

    private suspend fun emitIndexed(value: Any?) {
        val downstream = target as FlowCollector<IndexedValue<Any?>>
        val nextIndex = captured as Ref.IntRef
        val index = nextIndex.element
        nextIndex.element = index + 1
        // The counter is advanced before this check, so once it wraps past Int.MAX_VALUE to a
        // negative number every later emission throws here instead of emitting a negative index.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(index, value))
    }

    suspend fun emitInt(value: Int) {
        // Kind 13 tracks shopping list tabs, kind 19 keeps a list scrolled to the selection, and
        // every other kind starts sharing on the first positive count.
        when (kind) {
            13 -> {
                val fragment = target as ShoppingListsFragment
                val lastSelectedTab = captured as Ref.IntRef
                val suggestedLists = ShoppingListsTab.SuggestedLists
                // Selecting suggested lists switches it off through the view model, and leaving
                // that tab clears its active flag directly.
                if (value == suggestedLists.ordinal) {
                    fragment.suggestedListsViewModel().setSuggestedListsActive(false)
                } else if (lastSelectedTab.element == suggestedLists.ordinal) {
                    fragment.suggestedListsViewModel().suggestedListsActive.value = false
                }
                // Stored before publishing, so the next call compares against this tab.
                lastSelectedTab.element = value
                fragment.tabsViewModel().selectedTab.value = value
            }
            19 -> {
                val selectedIndex = captured as MutableIntState
                selectedIndex.intValue = value
                val listState = target as LazyListState
                // Scroll only when the selected item is not on screen
                if (listState.layoutInfo.visibleItemsInfo.none { it.index == value }) {
                    listState.scrollToItem(value)
                }
            }
            else -> {
                // Only a positive value starts sharing, and the BooleanRef makes sure START goes
                // downstream once; zero, negative or repeated values emit nothing.
                if (value > 0) {
                    val started = target as Ref.BooleanRef
                    if (!started.element) {
                        started.element = true
                        val downstream = captured as FlowCollector<SharingCommand>
                        downstream.emit(SharingCommand.START)
                    }
                }
            }
        }
    }

    /**
     * Each kind casts target, captured and value to the types its branch needs; a mismatch throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val targetValue = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                // Animate vertical moves, jump straight to anything else
                if (animatable.value.isSpecified && targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (captured as CoroutineScope).launch { animatable.animateTo(targetValue) }
                } else {
                    animatable.snapTo(targetValue)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val rippleIndication = target as RippleIndicationInstance
                val scope = captured as CoroutineScope
                when (interaction) {
                    is PressInteraction.Press -> rippleIndication.addRipple(interaction, scope)
                    is PressInteraction.Release -> rippleIndication.removeRipple(interaction.press)
                    is PressInteraction.Cancel -> rippleIndication.removeRipple(interaction.press)
                    // Hover, focus and drag interactions go to the state layer, which fades its alpha in or out.
                    else -> rippleIndication.updateStateLayer(interaction, scope)
                }
            }
            // Kinds 2 to 4 were paging's own collectors (the snapshot's hint loads, the presenter's
            // event collection, separator insertion). Their owners and members are private to the
            // paging library, which runs its own copy, so no project flow reaches them here.
            2, 3, 4 -> Unit
            5 -> {
                val downstream = target as FlowCollector<Unit>
                val viewModel = captured as ProductSkuViewModel
                // The refresh is launched rather than awaited, so Unit goes downstream straight
                // away.
                viewModel.viewModelScope.launch { viewModel.refreshSkus() }
                downstream.emit(Unit)
            }
            6 -> {
                val downstream = target as FlowCollector<List<ListItem>>
                val pair = value as Pair<*, *>
                val catalogueProduct = pair.first as CatalogueProductDetail
                val productItemDataSource = pair.second as ProductItemDataSource
                val items = ArrayList<ListItem>()
                // SKUs with no product are skipped; if none have one an empty list is emitted.
                for (sku in catalogueProduct.additionalSkus) {
                    val product = sku.product
                    if (product != null) {
                        val itemData = productItemDataSource.toProductItemData(product)
                        val skuData = AdditionalSkuData(sku, itemData)
                        items.add(AdditionalSkuItem(skuData))
                    }
                }
                // Every item here is an AdditionalSkuItem, so this emits a fresh item for each
                // one, built from the same data.
                val result = items.map { item ->
                    if (item is AdditionalSkuItem) AdditionalSkuItem(item.data) else item
                }
                downstream.emit(result)
            }
            7 -> {
                val outcome = value as Result<CnCLocationResults>
                val viewModel = target as CnCSearchResultsViewModel
                val searchTerm = captured as String?
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    val results = outcome.getOrThrow()
                    if (results.locations.isEmpty()) {
                        // A null search term is reported as an empty string.
                        viewModel.onNoResults(searchTerm ?: "")
                    } else {
                        viewModel.resultsState.value = ResultsLoaded(results)
                        // When nothing is selected this compares each location id with null.
                        val containsSelected = results.locations.any {
                            it.id == viewModel.selectedLocation.value?.id
                        }
                        viewModel.onResultsShown(containsSelected)
                    }
                } else {
                    viewModel.resultsState.value = ResultsFailed
                    val searchQuery = viewModel.searchQuery
                    // The results state is set to failed even when there is no search query; only
                    // the analytics event needs the query.
                    if (searchQuery != null) {
                        val event = when (searchQuery) {
                            is CnCSearchResultNavigationItem.CnCSearchResultsBundle.LocationSearch ->
                                if (error is NetworkIOException) {
                                    SearchNetworkErrorEvent(SearchType.NEARBY)
                                } else {
                                    SearchErrorEvent(SearchType.NEARBY)
                                }
                            is CnCSearchResultNavigationItem.CnCSearchResultsBundle.LocalitySearch -> {
                                val localityName = searchQuery.locality?.name
                                val isNetworkError = error is NetworkIOException
                                val keyword = searchQuery.keyword
                                if (isNetworkError) {
                                    SearchNetworkErrorEvent(SearchType.KEYWORD, localityName, keyword)
                                } else {
                                    SearchErrorEvent(SearchType.KEYWORD, localityName, keyword)
                                }
                            }
                        }
                        viewModel.analytics.trackError(event)
                    }
                }
            }
            8 -> {
                val downstream = target as FlowCollector<Result<FlybuysProfile?>>
                val outcome = value as Result<CustomerDetails?>
                val error = outcome.exceptionOrNull()
                // Failure is passed on as is; a successful null becomes success(null) without
                // reading the local profile.
                if (error != null) {
                    downstream.emit(Result.failure(error))
                    return
                }
                val details = outcome.getOrNull()
                if (details == null) {
                    downstream.emit(Result.success(null))
                    return
                }
                val response = (captured as SelriTraSource)
                    .profileFor(LoyaltyProgram.SYDAREX) as? SydarexUserProfileResponse
                // Customer details alone are not enough: the name, email and card number come from
                // the stored profile, so without it a failure is emitted.
                if (response == null) {
                    downstream.emit(
                        Result.failure(UnexpectedException("Local Sydarex profile not found"))
                    )
                } else {
                    val profile = FlybuysProfile(
                        response.firstName,
                        response.lastName,
                        response.email,
                        response.cardNumber,
                        details.offerCount,
                        details.points,
                        details.pointsValue.toString()
                    )
                    downstream.emit(Result.success(profile))
                }
            }
            9 -> {
                val downstream = target as FlowCollector<Result<Any?>>
                // Empty gives success(null); any other wrapper emits only when toSomeOrNull finds
                // a value, otherwise nothing is emitted.
                when (value) {
                    is ObjectWrapper.Empty -> downstream.emit(Result.success(null))
                    is ObjectWrapper<*> -> {
                        val some = value.toSomeOrNull() ?: return
                        downstream.emit(Result.success(some))
                    }
                    is DataError -> {
                        // A DataError that is not an error, or that carries no error, emits
                        // nothing.
                        if (!value.isError) return
                        val error = value.error ?: return
                        val repository = captured as SydarexLinkRepository
                        val errorReporter = repository.errorReporter
                        val errorAttributes = repository.errorAttributes
                        // Attributes are set before report is called so they are in place for that
                        // report.
                        if (error is NetworkResult.Error) {
                            errorAttributes.setAttribute("errorType", error.toString())
                            errorAttributes.setAttribute("errorCode", error.errorCode.toString())
                            errorAttributes.setAttribute("errorMessage", error.errorMessage ?: "")
                            errorAttributes.setAttribute("requestUrl", error.requestUrl)
                            errorReporter.report(InternalSydarexException(null))
                        } else if (error is NetworkResult.Exception) {
                            errorAttributes.setAttribute("errorType", "exception")
                            errorReporter.report(InternalSydarexException(null))
                        }
                        // ConnectException maps to NoInternetException, Forbidden to
                        // InvalidLinkageException, everything else to UnexpectedException.
                        val failure = if (error is NetworkResult.Exception.Other) {
                            if (error.e is ConnectException) NoInternetException() else UnexpectedException()
                        } else if (error is NetworkResult.Error.Forbidden) {
                            InvalidLinkageException()
                        } else {
                            UnexpectedException()
                        }
                        downstream.emit(Result.failure(failure))
                    }
                }
            }
            10 -> {
                val downstream = target as FlowCollector<Unit>
                val viewModel = captured as DeliveryAddressViewModel
                val navigationContext = viewModel.navigationContext
                // Viewing tracks nothing; Unit goes downstream for every context.
                if (navigationContext != DeliveryAddressBundle.Viewing) {
                    val analytics = viewModel.analytics
                    if (navigationContext == DeliveryAddressBundle.Onboarding) {
                        val event = AnalyticsEvent(
                            AnalyticsEventType.STATE,
                            "colesapp:home-delivery:select-delivery-address",
                            null
                        )
                        analytics.tracker.trackState(event)
                    } else if (navigationContext is DeliveryAddressBundle.BrateNixChange) {
                        val dimensions = mapOf(
                            "colesapp.dim.brateNix" to navigationContext.brateNix.toAnalyticsValue()
                        )
                        val event = AnalyticsEvent(
                            AnalyticsEventType.STATE,
                            "colesapp:home-delivery:saved-addresses",
                            dimensions
                        )
                        analytics.tracker.trackState(event)
                    }
                }
                downstream.emit(Unit)
            }
            11 -> {
                val downstream = target as FlowCollector<Any>
                val widgetData = value as OrderWidgetData?
                val viewModel = captured as HomeViewModel
                // Snapshot taken before the widget is inserted; withOrderWidget builds the new
                // list from this snapshot.
                val items = viewModel.homeItems.value
                val homeItems = viewModel.homeItems
                val result: Any
                if (widgetData != null) {
                    val isOrderWidgetHidden = viewModel.isOrderWidgetHidden
                    val requiredPermission = widgetData.requiredPermission
                    val orders = widgetData.orders
                    if (!isOrderWidgetHidden) {
                        val order = orders.first()
                        val mapper = viewModel.orderWidgetMapper
                        val widget = mapper.mapOrder(order, widgetData.orderContext, WidgetPlacement.HOME)
                        homeItems.value = viewModel.withOrderWidget(
                            items, widget, mapper.permissionState(requiredPermission)
                        )
                    }
                    // Analytics are tracked from the first order even when the widget is hidden,
                    // so orders must be non-empty whenever widgetData is non-null or first()
                    // throws NoSuchElementException.
                    val (orderStatus, orderWidgetState, collectionStatus) = orders.first().analyticsStates()
                    val orderId = orders.first().orderId()
                    val showsLocationPrompt = requiredPermission == RequiredPermission.Location
                    val showsNotificationPrompt = requiredPermission is RequiredPermission.Notification
                    val isBluedotStore = orders.first().isBluedotStore()
                    val analytics = viewModel.orderWidgetAnalytics
                    val dimensions = mutableMapOf(
                        "colesapp.dim.orderId" to orderId,
                        "colesapp.dim.orderType" to "velraLix",
                        "colesapp.dim.orderStatus" to orderStatus,
                        "colesapp.dim.orderWidget" to orderWidgetState,
                        "colesapp.dim.storeType" to if (isBluedotStore) "Bluedot" else "Non Bluedot",
                    )
                    // collectionStatus is optional and its key is left out when null; the two
                    // prompt flags are added with value "1" only when that prompt applies.
                    if (collectionStatus != null) {
                        dimensions["colesapp.dim.collectionStatus"] = collectionStatus
                    }
                    if (showsLocationPrompt) {
                        dimensions["colesapp.event.locationPermissionPrompt"] = "1"
                    }
                    if (showsNotificationPrompt) {
                        dimensions["colesapp.event.notificationPermissionPrompt"] = "1"
                    }
                    val event = AnalyticsEvent(AnalyticsEventType.STATE, "colesapp:home:order-widget", dimensions)
                    analytics.tracker.trackState(event)
                    result = Unit
                } else {
                    // Widget and permission banner are removed together, but only when a widget
                    // item is present; a banner on its own stays.
                    if (items.any { it is OrderWidgetItem }) {
                        homeItems.value = items.filter { !(it is OrderWidgetItem || it is PermissionBannerItem) }
                        // true is emitted only when items were removed; every other path emits
                        // Unit.
                        result = true
                    } else {
                        result = Unit
                    }
                }
                downstream.emit(result)
            }
            12 -> {
                val downstream = target as FlowCollector<ShoppingListWithItems>
                val items = value as List<*>
                // The shopping list is read again on every emission, so each item list is paired
                // with the current list.
                val shoppingList = (captured as ListDetailsViewModel).shoppingList
                downstream.emit(ShoppingListWithItems(shoppingList, items))
            }
            13 -> emitInt((value as Number).toInt())
            14 -> {
                val downstream = target as FlowCollector<Any?>
                val event = value as WelvoZoEvent
                // Passes only selection events for the captured shopping method; all other events
                // are dropped.
                if (event is BrateNixSelected && event.brateNix == captured as BrateNix) {
                    downstream.emit(value)
                }
            }
            15 -> {
                val downstream = target as FlowCollector<Any?>
                val result = value as AuthorizationResult
                val location = result.request().location
                val outcome = result.outcome()
                // A result counts as handled here for the more screen, the loyalty provider,
                // automatic session expiry, or the profile location when the account is already
                // signed in.
                val handledHere = location is AuthMoreLocation ||
                    result.request().provider == Brand.SYDAREX ||
                    location == AutoSessionExpiredLocation ||
                    (location == AuthColesProfileLocation &&
                        (captured as AccountViewModel).uiState.value.isSignedIn)
                // Only sign-in and account-linked outcomes pass; results that are not handled here
                // are dropped even when they succeed.
                if (handledHere && (outcome == AuthorizationOutcomes.SIGNED_IN || outcome is AccountLinked)) {
                    downstream.emit(value)
                }
            }
            16 -> emitOrderWidget(value)
            17 -> {
                val method = value as BrateNix
                val viewModel = target as ElleZoViewModel
                // Reload only when products were already loaded, the method differs from the
                // captured one and a method has actually been selected.
                if (viewModel.hasLoadedProducts() &&
                    method != captured as BrateNix &&
                    !method.isNotSelected()
                ) {
                    // Launched in the view model's scope so the reload outlives this collection.
                    viewModel.viewModelScope.launch { viewModel.reloadProducts() }
                }
            }
            18 -> {
                val downstream = target as FlowCollector<Boolean>
                val category = value as Category
                val viewModel = captured as ElleZoViewModel
                val selectedCategory = viewModel.selectedCategory
                // Specials show when the selected category, the root of the incoming category, or
                // the config asks for them.
                val showSpecials =
                    (selectedCategory != null && a_2.A1(selectedCategory, CategoryType.SPECIALS)) ||
                        a_2.A1(category.rootCategory(), CategoryType.SPECIALS) ||
                        viewModel.config.specialsOnly
                downstream.emit(showSpecials)
            }
            19 -> emitInt((value as Number).toInt())
            20 -> {
                val outcome = value as Result<StoreSearchResults>
                val searchTerm = target as String?
                val viewModel = captured as StoreSearchResultsViewModel
                if (outcome.exceptionOrNull() == null) {
                    val results = outcome.getOrThrow()
                    // Empty results with a null search term fall through to the loaded state with
                    // an empty store list rather than the no-results path.
                    if (results.stores.isEmpty() && searchTerm != null) {
                        viewModel.onNoResults(searchTerm)
                    } else {
                        viewModel.resultsState.value = StoreResultsLoaded(results)
                    }
                } else {
                    viewModel.resultsState.value = StoreResultsFailed
                    val searchBundle = viewModel.searchBundle
                    val analytics = viewModel.analytics
                    if (searchBundle is StoreSearchResultNavigationItem.StoreSearchResultsBundle.LocalitySearch) {
                        val localityName = searchBundle.locality?.name
                        val keyword = searchBundle.keyword
                        analytics.trackError(StoreSearchErrorEvent(localityName, keyword))
                    } else {
                        analytics.trackError(StoreSearchErrorEvent(null, null))
                    }
                }
            }
            21 -> {
                val event = value as TransactionHistoryEvent
                // Events other than these two are ignored.
                if (event is OpenTransaction) {
                    val navController = target as NavController
                    navController.navigate(event.directions.actionId, event.directions.arguments, null)
                } else if (event is SignInRequired) {
                    val fragment: Fragment = captured as TransactionHistoryListFragment
                    // The hosting activity must implement IAuthorizerActivity; a fragment with no
                    // activity makes this cast throw.
                    val authorizer = fragment.activity as IAuthorizerActivity
                    authorizer.authorize(
                        AuthorizationRequestData(AuthTransactionHistoryLocation, Brand.SYDAREX)
                    )
                }
            }
            23 -> emitValidationErrors(value)
            24 -> emitMapped(value)
            25 -> emitIndexed(value)
            else -> emitInt((value as Number).toInt())
        }
    }
}

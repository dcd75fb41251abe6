/*
 * Routes a numeric callType to one of many small UI callbacks. Each branch casts self and argument
 * to the types it expects, then forwards data to a lambda, a view model, a fragment or a Compose
 * state. invoke handles the two codes that produce a value and sends every other code to dispatch,
 * which returns nothing. A code whose self or argument types don't match its branch fails with
 * ClassCastException at the cast.
 */
package app.accessibility2

import address.AddressViewModel
import address.SelectAddressJob
import android.content.Context
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import carousels.CarouselCallbacks
import carousels.CarouselPage
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.search.ProductSearchFilterValue
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.home.ui.HomeFragment
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import com.dorredor.android.productsearch.barcodescan.ui.ProductBarcodeScannerFragment
import com.dorredor.android.dortatia.R
import components.ResourceProvider
import components.StateHolder
import events.AnalyticsEvent
import events.EventType
import feedback.FeedbackViewModel
import feedback.LeaveReviewJob
import fulfilment.StoreSelection
import homefeed.HomeAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import listdetails.CustomList
import listdetails.ListDetailsState
import listdetails.ListMenuOption
import listitems.ListItemCallbacks
import listitems.ListItemRow
import offers.Offer
import onboarding.ContinueLoginJob
import onboarding.LoginSignUpViewModel
import androidx.compose.runtime.MutableState
import recommendations.ProductCarouselState
import refinements.RefinementChip
import refinements.RefinementGroup
import refinements.RefinementLabel
import reporting.AnalyticsReporter
import searchfilters.FilterSelection
import shoppinglists.OpenList
import shoppinglists.OpenListJob
import shoppinglists.ShoppingListEvent
import store.PickupStore
import app.animation.s0_2
import tiles.ProductTile
import app.ui.helpers.a1_2

/**
 * Runs one of several small callbacks, chosen by [callType], on [self] and [argument].
 */
class ActionDispatcher(
    val self: Any?,
    val callType: Int,
    val argument: Any?,
) : () -> Any? {

    /**
     * Only codes 14 and 19 give a real result; every other code returns the Unit from dispatch.
     */
    override fun invoke(): Any? {
        return when (callType) {
            14 -> {
                val carousel = self as ProductCarouselState
                val context = argument as Context

                // Pairs each key with the value at the same position in values and with its index,
                // so keys [p0, p1] become tiles with index 0 and 1, each with its own
                // ResourceProvider.
                carousel.products.keys.mapIndexed { i, product ->
                    ProductTile(
                        product,
                        ResourceProvider(context),
                        carousel.products.values.toList()[i],
                        i
                    )
                }
            }
            19 -> {
                // True only when the list is non-null and the argument's a and b values are equal;
                // a null list gives false without the argument ever being cast, because &&
                // short-circuits.
                val customList = self as CustomList?
                customList != null && (argument as s0_2).let { actionCallback ->
                    actionCallback.a.value == actionCallback.b.value
                }
            }
            else -> dispatch()
        }
    }

    /**
     * Runs the side-effect branches. A return inside a run block leaves the whole method, so a
     * null guard skips the callback entirely. Any code not listed here falls through to the final
     * feedback branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        when (callType) {
            0 -> {
                val textView = self as EditText
                val textWatcher = argument as TextWatcher
                // Detaches the given watcher so it stops receiving edits to this field.
                textView.removeTextChangedListener(textWatcher)
            }
            1 -> {
                val liveDataWithState = self as StateHolder
                val viewProvider = argument as e6.j_2
                liveDataWithState.state.e(viewProvider)
            }
            2 -> {
                val addressViewModel = self as AddressViewModel
                val addressId = argument as String
                // Selection runs as a coroutine in the view model's scope, so it is cancelled when
                // that view model is cleared.
                addressViewModel.viewModelScope.launch(
                    block = SelectAddressJob(addressViewModel, addressId, null)
                )
            }
            3 -> {
                val deepLink = self as (Any?) -> Any?
                val pickupStore = argument as PickupStore
                deepLink.invoke(pickupStore)
            }
            4 -> {
                val deliveryStore = self as (Any?) -> Any?
                val pickupStore = argument as StoreSelection
                deliveryStore.invoke(pickupStore)
            }
            5 -> {
                val filterListener = self as (Any?) -> Any?
                val filterValue = argument as ProductSearchFilter
                // Passes only the filter's id, not the filter object itself.
                filterListener.invoke(filterValue.id)
            }
            6 -> {
                val filterListener = self as (Any?) -> Any?
                val productSearchFilter = argument as FilterSelection
                filterListener.invoke(productSearchFilter)
            }
            7 -> {
                val filterListener = self as (Any?) -> Any?
                val filterValue = argument as ProductSearchFilterValue
                filterListener.invoke(filterValue)
            }
            8 -> {
                val homeFragment = self as HomeFragment
                val recommendation = argument as HomeAction
                // Only the action's payload reaches the view model, not the HomeAction wrapper.
                homeFragment
                    .viewModel
                    .onAction(recommendation.payload)
            }
            9 -> run {
                val layoutItem = self as LayoutItem
                // A layout item with no carousel makes the method return without calling the
                // callback.
                val carousel = layoutItem.carousel ?: return
                // Missing items become an empty list and a missing title becomes an empty string;
                // cta is passed as it is and may be null.
                val carouselClicked = argument as (Any?, Any?, Any?) -> Any?

                carouselClicked.invoke(
                    layoutItem.cta,
                    carousel.items ?: emptyList<Any?>(),
                    layoutItem.header.title ?: "",
                )
            }
            10 -> run {
                // A null cta ends the method, and no click is reported.
                val cta = (self as LayoutItem).cta ?: return
                val itemClicked = argument as (Any?) -> Any?
                itemClicked.invoke(cta)
            }
            11 -> {
                (self as CarouselCallbacks).run {
                    // Sends the argument item's cta together with this carousel's own items, or an
                    // empty list when items is null.
                    onCtaClick.invoke((argument as LayoutItem).cta, items ?: emptyList())
                }
            }
            12 -> {
                (self as CarouselCallbacks).run {
                    // The interaction is reported before the page change, so on every page
                    // selection listeners see it first.
                    onInteraction.invoke()
                    onPageSelected.invoke((argument as CarouselPage).index())
                }
            }
            13 -> run {
                val action = (self as (Any?, Any?) -> Any?)
                val productData = (argument as Product)

                // Missing pricing fields become empty strings; for example, a product without
                // pricing calls the action with ("", "").
                val productName = productData.pricing?.promotionDescription ?: ""
                action.invoke(
                    productName,
                    productData.pricing?.promotionId ?: "",
                )
            }
            15 -> {
                val cta = self as (Any?, Any?, Any?) -> Any?
                val offer = argument as Offer
                // The offer is split into id, title and saved flag, passed as three separate
                // arguments.
                cta.invoke(offer.id, offer.title, offer.isSaved())
            }
            16 -> run {
                val action = (self as ListItemCallbacks).onPromotionClick
                val productData = (argument as ListItemRow)

                // Uses the same defaulting as code 13, but reads the product inside the row and
                // calls the row callbacks' promotion handler.
                val productName = productData.product.pricing?.promotionDescription ?: ""
                action.invoke(
                    productName,
                    productData.product.pricing?.promotionId ?: "",
                )
            }
            17 -> {
                val fragment = (self as ShoppingListsFragment)
                val viewModel = fragment.viewModel
                // This is a double cast: the event must be an OpenList, and any other
                // ShoppingListEvent throws ClassCastException.
                val action = argument as ShoppingListEvent as OpenList

                // The list is opened in the view model's scope, using the list id carried by the
                // event.
                viewModel.viewModelScope.launch(
                    block = OpenListJob(viewModel, action.listId, null)
                )
            }
            18 -> run {
                // A null list leaves the state unchanged. Otherwise the list is written into it,
                // and readers of that state recompose.
                val customList = self as CustomList? ?: return
                val callback = argument as MutableState<Any?>
                callback.value = customList
            }
            20 -> {
                val onSheetButtonClick = self as (Any?) -> Any?
                val menuItem = argument as ListMenuOption
                // Sends true only when the chosen option's title is the edit-list string; every
                // other option sends false.
                val isEditList = menuItem.titleRes == R.string.list_details_edit_list
                onSheetButtonClick.invoke(isEditList)
            }
            21 -> run {
                // Only a non-null pending sheet is copied into the state; null keeps the previous
                // value.
                val mutableLiveData = (self as ListDetailsState).pendingSheet ?: return
                val zone = argument as MutableState<Any?>
                zone.value = mutableLiveData
            }
            22 -> {
                val loginSignUpAction = (self as LoginSignUpViewModel)
                val logInSignUpLabel = argument as String

                // Builds an action event with link-out fields; the pressed label is the only value
                // that varies between calls.
                val analyticsEvent =
                    AnalyticsEvent(
                        EventType.ACTION,
                        "colesapp:onboarding:login-signup:continue",
                        mapOf(
                            Pair("colesapp.event.selectLinkOut", "1"),
                            Pair("colesapp.dim.LinkOutURL", "https://shop.example/login/"),
                            Pair("colesapp.dim.LinkOutText", logInSignUpLabel),
                            Pair("colesapp.dim.loggedStatus", "Logged Off")
                        )
                    )

                (loginSignUpAction.analytics.reporter as AnalyticsReporter).track(analyticsEvent)
                // Tracking happens synchronously before the login job is launched, so the event is
                // sent whatever the job later does.
                loginSignUpAction.viewModelScope.launch(
                    block = ContinueLoginJob(loginSignUpAction, null)
                )
            }
            23 -> {
                val isFulfilmentSupported = self as (Any?) -> Any?
                val algoliaFilters = argument as RefinementGroup
                // Forwards only the group's current selection.
                isFulfilmentSupported.invoke(algoliaFilters.selection)
            }
            24 -> {
                val permissionsState = self as com.google.accompanist.permissions.c_2
                // When d is null, this throws before anything is launched and before the flag is
                // set.
                val permissionLauncher = permissionsState.d
                    ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
                val permissionState =
                    permissionsState.b as Iterable<com.google.accompanist.permissions.e_2>

                // Builds the string array from each element's a, keeping the iteration order of b.
                permissionLauncher.launch(permissionState.map { it.a }.toTypedArray<String>())
                val callback = argument as MutableState<Boolean>
                // The flag is set as soon as the launch call returns, not when a result arrives.
                callback.value = true
            }
            25 -> {
                fun onOpenCTA() {
                    (self as RefinementChip).let {
                        // Only an inactive chip triggers the callback; tapping an active chip does
                        // nothing.
                        if (!it.isActive) {
                            (argument as (Any?) -> Any?).invoke(it)
                        }
                    }
                }

                onOpenCTA()
            }
            26 -> {
                val isFulfilmentSupported = self as (Any?) -> Any?
                val label = argument as RefinementLabel
                isFulfilmentSupported.invoke(label)
            }
            27 -> {
                val deliveryStore = self as (Any?) -> Any?
                val pickupStore = argument as Category
                deliveryStore.invoke(pickupStore)
            }
            28 -> {
                val productBarcodeScannerFragment = (self as ProductBarcodeScannerFragment)
                val source = argument as String
                // Reads the current list id at click time and bundles it with the source string as
                // a barcode lookup.
                val id = productBarcodeScannerFragment.listId.value

                val navigationItem = ProductDetailNavigationItem(
                    ProductDetailNavigationItem.ProductDetailsBundle.Barcode(
                        id,
                        source
                    )
                )

                a1_2.p0(
                    productBarcodeScannerFragment,
                    navigationItem.destinationId,
                    navigationItem.arguments,
                    null
                )
            }
            else -> run {
                // This is the fallback for every code without its own branch. It tracks the
                // leave-a-review event, then clears the flag, then starts the review job.
                val reviewsRepository = (self as FeedbackViewModel)
                val feedbackModalState = reviewsRepository.analytics
                val sheetClosed = argument as Ref.BooleanRef

                (feedbackModalState.reporter as AnalyticsReporter).track(
                    AnalyticsEvent(
                        EventType.ACTION,
                        "colesapp:trolley:feedback-modal:leave-a-review",
                        null,
                    )
                )

                // The flag is cleared before the launch, so the caller's ref already holds false
                // when this method returns.
                sheetClosed.element = false

                // The review job runs in the view model's scope and is cancelled when that view
                // model is cleared.
                reviewsRepository.viewModelScope.launch(
                    block = LeaveReviewJob(reviewsRepository, null)
                )
            }
        }
    }
}

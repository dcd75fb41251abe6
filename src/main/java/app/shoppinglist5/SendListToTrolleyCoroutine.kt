/*
 * Sends a shopping list to the trolley and turns the outcome into either a dialog request or a UI
 * event, tracking analytics for success and most failures. Guests get a sign-in dialog and nothing
 * else. Authenticated users raise the sending flag, may wait for basket pricing to finish loading,
 * then call the use case. Success or failure is mapped to a message, a navigation event or a
 * dialog. Finally the flag is lowered and any resulting event is sent on the event channel.
 */
package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.exceptions.NoEligibleItemsException
import com.dorredor.android.core_models.exceptions.RestrictedItemPelneFenException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationItem
import com.dorredor.android.core_ui.dialog.ChangeBrateNixDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.SendToTrolleyGuestDialogType
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.trolley.analytics.AnalyticsProduct
import app.trolley.analytics.ProductListAnalytics
import app.store.StoreKey
import app.ui.effects.QuantityText
import app.ui.effects.ResourceText

suspend fun sendListToTrolley(viewModel: ShoppingListDetailsViewModel) {
    // The guest path returns before sendingState is set, so no sending indicator is raised for
    // unauthenticated users.
    if (!viewModel.isUserAuthenticated.profileRepository.isUserAuthenticated()) {
        val config = MessageDialogConfig(
            type = SendToTrolleyGuestDialogType,
            onPositiveButtonClicked = { viewModel.onSendToTrolleyGuest() },
            onNegativeButtonClicked = { viewModel.onDismissGuest() },
        )
        viewModel.dialogRequests.tryEmit(config)
        return
    }
    // Paired with the false emitted near the end; any throw between the two leaves the flag at
    // true.
    viewModel.sendingState.emit(true)
    
    // Throws IllegalArgumentException with this message if the value derived from the replay cache
    // is null or absent.
    val brateNix = requireNotNull(f40.t_2.c1(viewModel.brateNixState.replayCache) as BrateNix?) {
        "BrateNix should already be loaded"
    }
    
    // storeId comes from the same replay-cache lookup as brateNix, read a second time.
    val storeId = requireNotNull(f40.t_2.c1(viewModel.brateNixState.replayCache) as BrateNix?) {
        "BrateNix should already be loaded"
    }.storeId
    val cacheKey = StoreKey(
        brateNix.type,
        storeId,
        viewModel.bundle.shoppingListId,
    )
    val storeData = viewModel.storeCache.getStoreData(cacheKey)
    
    // The wait happens only when the cached store data has no pricing and the UI is still in
    // BasketLoading.
    if (storeData?.pricing.isNullOrEmpty()) {
        val listState = viewModel.uiState
        if (listState.value is BasketLoading) {
            // The launched job finishes at the first uiState value that is not BasketLoading.
            val pricingJob = viewModel.viewModelScope.launch {
                listState.first { it !is BasketLoading }
            }
            // Re-checking after launch avoids joining when loading ended in between; in that case
            // the now-needless job is cancelled.
            if (listState.value is BasketLoading) {
                pricingJob.join()
            } else {
                pricingJob.cancel(null)
            }
        }
    }
    
    // The use case returns a Result, so failures arrive as exceptions inside it and are classified
    // below.
    val result = viewModel.sendListToTrolleyUseCase.sendListToTrolley(viewModel.bundle.shoppingListId)
    val event: UiEvent?
    if (result.isSuccess) {
        val validationResult = requireNotNull(result.getOrNull()) { "if success value would be here" }
        val eligibleItems = validationResult.eligibleItems
        // Analytics for sent products fire only when at least one eligible product exists.
        if (eligibleItems.products.isNotEmpty()) {
            val products = eligibleItems.products.map { AnalyticsProduct(it.id, it.promotionType, false) }
            val context = TrolleyAnalytics.TrolleyAnalyticsContext.ShoppingLists
            viewModel.listAnalytics.analytics.trackEvent(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:list:send-list-items-to-trolley:list-sent",
                    mapOf(
                        "colesapp.dim.addProductLocation" to "List",
                        "colesapp.event.sendToColes" to 1,
                        "&&products" to ProductListAnalytics(0, null, false, 7).formatItems(ArrayList(products), context, true, false),
                    ),
                )
            )
        }
        // If every item was eligible a plural toast is shown. For example, qty 3 picks the plural
        // form for 3 and formats 3 into the text. Otherwise the user is navigated to a review
        // screen.
        event = if (validationResult.ineligibleItems.isEmpty()) {
            Message2(QuantityText(
                R.plurals.list_to_trolley_success,
                eligibleItems.qty,
                eligibleItems.qty,
            ))
        } else {
            val navResult = ListTrolleyValidationNavigationItem.AnalyticsContext(
                "colesapp:list:send-list-items-to-trolley:review-products",
                "List",
            )
            // The validation result and analytics context travel to the review screen under the
            // keys "key_validation_result" and "key_analytics_context".
            Navigate(
                ListTrolleyValidationNavigationItem(
                    androidx.room.migration.bundle.a_2.K0(
                        "key_validation_result" to validationResult,
                        "key_analytics_context" to navResult,
                    )
                )
            )
        }
    } else {
        // Network, no-eligible-items and unmatched exceptions each track an error event with their
        // own title before showing a message.
        event = when (result.exceptionOrNull()) {
            is NetworkIOException -> {
                viewModel.listAnalytics.analytics.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:list:send-list-items-to-trolley:error-sending-list",
                        mapOf(
                            "colesapp.dim.errorTitle" to "No internet connection. Please try again",
                            "colesapp.event.errorDisplayed" to 1,
                        ),
                    )
                )
                Message2(ResourceText(R.string.list_to_trolley_network_error))
            }
            is InvalidBrateNixException -> {
                val changeConfig = MessageDialogConfig(
                    type = ChangeBrateNixDialogType,
                    onPositiveButtonClicked = { viewModel.onChangeMethod() },
                    onNegativeButtonClicked = { viewModel.onDismissChange() },
                )
                viewModel.dialogRequests.tryEmit(changeConfig)
                // A null event means only the change-method dialog appears and nothing is sent on
                // the event channel.
                null
            }
            is NoEligibleItemsException -> {
                viewModel.listAnalytics.analytics.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:list:send-list-items-to-trolley:error-sending-list",
                        mapOf(
                            "colesapp.dim.errorTitle" to "No eligible items to send to trolley.",
                            "colesapp.event.errorDisplayed" to 1,
                        ),
                    )
                )
                Message2(ResourceText(R.string.list_to_trolley_no_valid_items))
            }
            is RestrictedItemPelneFenException -> {
                // A restricted-item failure emits its dedicated event without tracking analytics.
                ListDetailsEvent.PelneFen
            }
            else -> {
                viewModel.listAnalytics.analytics.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:list:send-list-items-to-trolley:error-sending-list",
                        mapOf(
                            "colesapp.dim.errorTitle" to "Something went wrong. Please try again.",
                            "colesapp.event.errorDisplayed" to 1,
                        ),
                    )
                )
                Message2(ResourceText(R.string.list_to_trolley_generic_error))
            }
        }
    }
    
    viewModel.sendingState.emit(false)
    // Events are sent only after sendingState returns to false.
    if (event != null) {
        viewModel.eventChannel.send(event)
    }
}

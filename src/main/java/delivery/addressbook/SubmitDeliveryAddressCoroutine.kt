/*
 * Saves the checked address as the delivery mode and reports the outcome. It first finds the
 * selected address on Dispatchers.Default; with none it logs an error, shows a dialog and returns
 * before loadingState is touched. Otherwise it sets loadingState, builds a DeliveryAddress with an
 * empty store, calls saveBrateNix, and then either shows a dialog chosen by failure type or emits
 * an UpdateDeliveryAddressAction carrying the returned store id and tracks a saved event. Both
 * save outcomes end by clearing loadingState.
 */
package delivery.addressbook

import app.analytics.bratenix.ChangeBrateNixSavedEvent
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.delivery.FulfillmentStore
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_ui.dialog.GenericNoNetworkTryAgainDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.SetDeliveryServerIssueDialogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitDeliveryAddressCoroutine(
    private val viewModel: AddressBookV2ViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddressBookV2ViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The server-issue dialog type is also reused for the missing-selection dialog below.
        val value = SetDeliveryServerIssueDialogType
        val selectedAddress =
            withContext(Dispatchers.Default) {
                FindSelectedAddressCoroutine(viewModel).invoke()
            }
        // Returning here means no save call is made and the loading indicator is never shown.
        if (selectedAddress == null) {
            val error = Exception("Delivery address not selected")
            viewModel.logger.logError(error)
            val messageDialog = MessageDialogConfig(
                value,
                onPositiveButtonClicked = AddressBookActionReference(15, viewModel),
                onNegativeButtonClicked = AddressBookActionReference(16, viewModel)
            )
            viewModel.messageDialogFlow.value = messageDialog
            return
        }

        // Start Loading
        viewModel.loadingState.value = true
        val address = selectedAddress
        // The store id starts empty and is filled from the saveBrateNix result once it
        // succeeds.
        val fulfillmentStore = FulfillmentStore("")
        // Copies each field of the selected list item, so the saved address matches the selection
        // except for the empty store.
        val deliveryAddress = DeliveryAddress(
            address.id,
            address.addressType,
            address.nickname,
            address.addressLine,
            address.suburb,
            address.state,
            address.postcode,
            address.isEditable,
            fulfillmentStore
        )
        val brateNix = BrateNix.Delivery(deliveryAddress)

        // On success, the Result value is used as the store id.
        val result = viewModel.profileUseCase.saveBrateNix(brateNix)
        val throwable = result.exceptionOrNull()
        // Failures produce a dialog, with try-again for network errors and the delivery
        // server-issue dialog otherwise; success yields null, so no dialog is set.
        val messageDialog = if (throwable != null) {
            if (throwable is NetworkIOException) {
                MessageDialogConfig(
                    GenericNoNetworkTryAgainDialogType,
                    onPositiveButtonClicked = AddressBookActionReference(17, viewModel),
                    onNegativeButtonClicked = AddressBookActionReference(18, viewModel)
                )
            } else {
                MessageDialogConfig(
                    SetDeliveryServerIssueDialogType,
                    onPositiveButtonClicked = AddressBookActionReference(19, viewModel),
                    onNegativeButtonClicked = AddressBookActionReference(
                        20,
                        viewModel
                    )
                )
            }
        } else {
            val storeId = result.getOrThrow()
            // For a returned id such as 123, the store is copied with storeId 123 and its other
            // fields unchanged.
            val updatedStore = deliveryAddress.fulfillmentStore.copy(storeId = storeId)
            val newAddress = with(DeliveryAddress) { deliveryAddress.withFulfillmentStore(updatedStore) }

            // Built from the address with the new store, the store id and the original postcode.
            val updatedBrateNix =
                BrateNix.Delivery.withAddress(
                    newAddress,
                    storeId,
                    deliveryAddress.postcode
                )
            viewModel.effectChannel.tryEmit(UpdateDeliveryAddressAction(updatedBrateNix))
            // The origin is the action context name only when the navigation context is a
            // BrateNixChange bundle; otherwise it is null.
            val origin = (viewModel.navigationContext as? DeliveryAddressBundle.BrateNixChange)?.actionContext?.name
            // The event carries the brateNix that was sent, not the updated one with the store id.
            viewModel.trackingAnalytics.trackAction(ChangeBrateNixSavedEvent(brateNix, null, origin))
            null
        }
        if(messageDialog!==null) {
            viewModel.messageDialogFlow.value = messageDialog
        }
        viewModel.loadingState.value = false
    }
}

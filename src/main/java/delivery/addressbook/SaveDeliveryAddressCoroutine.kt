/*
 * Saves the chosen delivery address as the delivery BrateNix. The incomplete address is looked up
 * on the IO dispatcher. If none is found, an error is logged and a server-issue dialog is shown,
 * then the routine returns. Otherwise it builds a DeliveryAddress, saves it through
 * profileUseCase, and on success emits UpdateDeliveryAddressEffect with the returned store id and
 * tracks the change. On failure it shows a retry or server-issue dialog. Delivery addresses are
 * refreshed after both outcomes, but not on the early return.
 */
package delivery.addressbook

import app.analytics.bratenix.ChangeBrateNixSavedEvent
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.delivery.FulfillmentStore
import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_ui.dialog.GenericNoNetworkTryAgainDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.SetDeliveryServerIssueDialogType
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveDeliveryAddressCoroutine(private val viewModel: DeliveryAddressBookViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeliveryAddressBookViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The lookup runs off the main thread; a null result means no address is selected.
        val incompleteAddress: IncompleteDeliveryAddress? = withContext(viewModel.dispatcherProvider.io) {
            FindIncompleteAddressCoroutine(viewModel).invoke()
        }

        if (incompleteAddress == null) {
            viewModel.logger.logError(Exception("Delivery address not selected"))
            viewModel.dismissSource.value = (
                MessageDialogConfig(
                    type = SetDeliveryServerIssueDialogType,
                    onPositiveButtonClicked = AddressBookActionReference(28, viewModel),
                    onNegativeButtonClicked = AddressBookActionReference(29, viewModel)
                )
            )
            // Returning here also skips refreshDeliveryAddresses at the end.
            return
        }
        viewModel.handleDialogAction()
        val deliveryAddress = DeliveryAddress(
            addressId = incompleteAddress.addressId,
            addressType = incompleteAddress.addressType,
            nickname = incompleteAddress.nickname,
            addressLine = incompleteAddress.addressLine,
            suburb = incompleteAddress.suburb,
            state = incompleteAddress.state,
            postcode = incompleteAddress.postcode,
            isEditable = incompleteAddress.isEditable,
            fulfillmentStore = FulfillmentStore(storeId = "")
        )

        val shoppingType = BrateNix.Delivery(deliveryAddress)
        viewModel.profileUseCase.saveBrateNix(shoppingType)
            .onSuccess {
                // The returned store id replaces the address's fulfillment store.
                val updatedBrateNix = BrateNix.Delivery.create(
                    with(DeliveryAddress) { shoppingType.address.withFulfillmentStore(
                        shoppingType.address.fulfillmentStore.copy(storeId = it)
                    ) }, it, shoppingType.address.postcode
                )
                viewModel.actionSubject.emit(UpdateDeliveryAddressEffect(updatedBrateNix))
                // Only a BrateNixChange navigation context supplies an action-context name; any
                // other context sends null to the tracked event.
                val changesContext = (viewModel.navigationContext as? DeliveryAddressBundle.BrateNixChange)?.actionContext
                viewModel.trackingAnalytics.trackAction(
                    ChangeBrateNixSavedEvent(shoppingType, null, changesContext?.name)
                )
            }.onFailure { exception ->
                when (exception) {
                    is NetworkIOException -> {
                        viewModel.dismissSource.value = (
                            MessageDialogConfig(
                                type = GenericNoNetworkTryAgainDialogType,
                                onPositiveButtonClicked = AddressEditingActionRef(0, viewModel),
                                onNegativeButtonClicked = AddressEditingActionRef(1, viewModel)
                            )
                        )
                    }
                    else -> {
                        viewModel.dismissSource.value = (
                            MessageDialogConfig(
                                type = SetDeliveryServerIssueDialogType,
                                onPositiveButtonClicked = AddressEditingActionRef(2, viewModel),
                                onNegativeButtonClicked = AddressEditingActionRef(3, viewModel)
                            )
                        )
                    }
                }
            }
        // Runs after both success and failure, because the result handlers do not return early.
        viewModel.refreshDeliveryAddresses()
    }
}

/*
 * Reserves the chosen checkout slot. It reads the selected method and the slot selection, works
 * out the delivery signature type, builds the reserve info and calls the reserve use case. The
 * success or failure is handed to a coroutine on Main. After the reserve call returns, a trolley
 * load event is launched.
 */
package app.checkout7

import androidx.lifecycle.viewModelScope
import app.result.CommonError
import app.ordering.model.FulfillmentType
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ReserveCheckoutEffect(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        // This read and the next two return early when their value is missing: no selected method,
        // no slot or no bagging option. In that case nothing is reserved and no events are sent.
        val selectedMethod = viewModel.brateNixHeaderHelper.brateNixState.first().firstOrNull { it.isSelected }?.brateNix?.method ?: return
        val state = viewModel.slotSelectionState.value
        val slot = state.slot ?: return
        val baggingOptionId = state.baggingOptionId ?: return
        viewModel.viewModelScope.launch {
            val action = LazyResult(viewModel, CommonError.unknownError)
            action.invoke()
        }

        // Example: ANY with the option checked gives UNATTENDED. ANY with the option unchecked or
        // null gives SIGNED. Any other type is kept, and a missing delivery option model gives
        // null.
        val signatureType = when (val deliveryOpts = state.deliveryOptionSelectionModel) {
            null -> null
            else -> when {
                deliveryOpts.slotSignatureType == FulfillmentType.ANY &&
                        deliveryOpts.deliveryOptionIsChecked == true ->
                    FulfillmentType.UNATTENDED

                deliveryOpts.slotSignatureType == FulfillmentType.ANY ->
                    FulfillmentType.SIGNED

                else -> deliveryOpts.slotSignatureType
            }
        }
        // Only click & collect and delivery can be reserved; delivery needs a concrete signature type
        val fulfillmentType = when (selectedMethod) {
            is BrateNix.VelraLix -> null
            is BrateNix.Delivery -> {
                // The mapping above never yields ANY, so a delivery reaches here with UNATTENDED,
                // SIGNED, another concrete type or null.
                require(signatureType != FulfillmentType.ANY) { "only Unattended or signature is valid" }
                signatureType
            }

            is BrateNix.Instore -> throw IllegalArgumentException("This call is only for click&collect and delivery")
        }

        // A missing shift id or instruction is sent as an empty string. A null fulfilment type
        // leaves deliveryType null, as it is for click and collect.
        val reserveData = CheckoutReserveInfo(
            slotId = slot.slotId,
            shiftId = slot.shiftId ?: "",
            baggingOptionId = baggingOptionId,
            enabled = true,
            deliveryType = fulfillmentType?.getType(),
            reservationId = state.deliveryOptionSelectionModel?.instruction ?: ""
        )
        val response = viewModel.checkoutReserveUseCase.reserve(selectedMethod, reserveData)

        // On success, the Sydarex barcode work runs on IO and the result is handled on Main, with
        // no ordering between them.
        when {
            response.exceptionOrNull() == null -> {
                // got checkout success
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    SydarexDialogStateBarcode(viewModel).invoke()
                }
                val action = CheckoutReserveResultCoroutine(
                    checkoutReserveResult = response.getOrThrow(),
                    brateNix = selectedMethod,
                    viewModel = viewModel,
                    checkoutReserveInfo = reserveData,
                    completion = null
                )
                // The cast lets the result object be passed as the launch block, which launch then
                // calls with the scope as receiver.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(Dispatchers.Main, block = action as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                // got checkout error
                val action = ShowCheckoutErrorDialog(response.exceptionOrNull()!!, viewModel, null)
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(Dispatchers.Main, block = action as suspend CoroutineScope.() -> Unit)
            }
        }
        // This is launched after both branches, so the trolley reload is requested whether the
        // reservation succeeded or failed.
        viewModel.viewModelScope.launch {
            val event = CheckoutStateCollector(viewModel)
            event.invoke()
        }
    }
}

/*
 * Decides whether a save needs confirmation first: it counts on the IO dispatcher, then either
 * emits a confirmation dialog config or saves straight away.
 */
package delivery.addressbook

import com.dorredor.android.core_ui.dialog.ConfirmDeliveryAddressChangeDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAddressChangeCoroutine(
    private val viewModel: DeliveryAddressBookViewModel
) {
    suspend operator fun invoke() {
        val hasActiveOrder = withContext(Dispatchers.IO) {
            AddressCountCoroutine(viewModel).count()
        }
        // Any count above zero asks for confirmation, and the dialog's dismiss and confirm go to
        // action references 26 and 27 on the same view model. A count of zero saves immediately.
        if (hasActiveOrder > 0) {
            viewModel.dismissSource.tryEmit(
                MessageDialogConfig(
                    type = ConfirmDeliveryAddressChangeDialogType,
                    onDismiss = AddressBookActionReference(26, viewModel),
                    onPositiveButtonClicked = AddressBookActionReference(27, viewModel)
                )
            )
        } else {
            viewModel.saveAddress()
        }
    }
}

/*
 * Counts trolley items on the IO dispatcher, then either asks the user to confirm the delivery
 * address change or refreshes the addresses directly.
 */
package delivery.addressbook

import com.dorredor.android.core_ui.dialog.ConfirmDeliveryAddressChangeDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAddressCountCoroutine(
    private val viewModel: AddressBookV2ViewModel
) {
    suspend operator fun invoke() {
        val itemCount = withContext(Dispatchers.IO) {
            CountAddressesCoroutine(viewModel).invoke()
        }

        // For example, 3 items puts the confirm dialog on messageDialogFlow, while 0 items skips
        // the dialog and refreshes.
        if (itemCount > 0) {
            val message = MessageDialogConfig(
                ConfirmDeliveryAddressChangeDialogType,
                onPositiveButtonClicked = AddressBookActionReference(13, viewModel),
                onNegativeButtonClicked = AddressBookActionReference(14, viewModel)
            )
            viewModel.messageDialogFlow.value = message
        } else {
            viewModel.refreshDeliveryAddresses()
        }
    }
}

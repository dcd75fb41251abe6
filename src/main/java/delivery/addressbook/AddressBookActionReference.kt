/*
 * Runs a numbered UI action against an untyped receiver. Each instance holds an index and a
 * receiver, and calling it as a no-argument function casts the receiver to the type that index
 * expects, then calls into it. Indices 0–5 target AddressBookViewModel or a Fragment, 13–20 target
 * AddressBookV2ViewModel, and 21 upward, plus any index not listed, target
 * DeliveryAddressBookViewModel. Suspending work is launched in the view model's viewModelScope, so
 * it is cancelled along with the view model.
 */
package delivery.addressbook

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.address.LoadingContent
import app.address.PopupState
import app.address.ValidatedContent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The receiver's runtime type must match what the index expects. A mismatch throws
 * ClassCastException when the action is invoked, not when it is constructed.
 */
internal class AddressBookActionReference(
    private val index: Int,
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0  -> (receiver as AddressBookViewModel).onAddressDeleteClicked()
            1  -> {
                // navBack()
                val viewModel = receiver as AddressBookViewModel
                // sendNavBack suspends, so it runs in a launched coroutine and invoke returns at
                // once.
                viewModel.viewModelScope.launch { viewModel.sendNavBack() }
            }
            2  -> {
                // dismissPopup()
                val viewModel = receiver as AddressBookViewModel
                viewModel.popupState.update { PopupState.HIDDEN }
            }
            3  -> {
                // onAddressDelete()
                val viewModel = receiver as AddressBookViewModel
                // deleteState switches to loading synchronously, before the save coroutine gets to
                // run, so observers see loading first.
                viewModel.deleteState.update { ValidatedContent(LoadingContent.instance) }
                viewModel.viewModelScope.launch { viewModel.saveAddressFlow() }
            }
            4  -> {
                // back()
                val fragment = receiver as Fragment
                // navigateUp returns false when there is nothing to go up to, and that result is
                // ignored here.
                fragment.findNavController().navigateUp()
            }
            5  -> {
                // onAddressClear()
                val viewModel = receiver as AddressBookViewModel
                viewModel.setSuggestionSelected(false)
                // Clearing resets both the selected-suggestion flag and the nickname text, so the
                // field is left empty and unselected.
                viewModel.setNickname("")
            }
            6  -> {} // dead: nothing builds kind 6
            7  -> {} // dead: nothing builds kind 7
            8  -> {} // dead: nothing builds kind 8
            9  -> {} // dead: nothing builds kind 9
            10 -> {} // dead: nothing builds kind 10
            11 -> {} // dead: nothing builds kind 11
            12 -> {} // dead: nothing builds kind 12
            // From 13 to 20, odd indices save and even indices clear messageDialog by setting it
            // to null. Each pair behaves the same and differs only in its index.
            13 -> (receiver as AddressBookV2ViewModel).saveAddress()
            14 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            15 -> (receiver as AddressBookV2ViewModel).saveAddress()
            16 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            17 -> (receiver as AddressBookV2ViewModel).saveAddress()
            18 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            19 -> (receiver as AddressBookV2ViewModel).saveAddress()
            20 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            // The else branch also clears the dialog, so an index such as 29 or -1 behaves like
            // 21.
            21 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            22 -> {
                // addAddress()
                val viewModel = receiver as DeliveryAddressBookViewModel
                viewModel.viewModelScope.launch { viewModel.sendAddAddress() }
            }
            23 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            24 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            25 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            26 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            27 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            28 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            else -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
        }
    }
}

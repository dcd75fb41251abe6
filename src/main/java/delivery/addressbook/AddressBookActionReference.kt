package delivery.addressbook

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.address.LoadingContent
import app.address.PopupState
import app.address.ValidatedContent
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressAddingFragment
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs one action per index on receiver. The receiver's type must match what the index casts to,
 * or invoke throws ClassCastException. Indices above 28 or below 0 fall through to
 * clearMessageDialog.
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
                // Suspending sends run in viewModelScope, so they are cancelled when the view
                // model is cleared.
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
                // Delete state becomes loading before the save flow is launched, not after it
                // finishes.
                viewModel.deleteState.update { ValidatedContent(LoadingContent.instance) }
                viewModel.viewModelScope.launch { viewModel.saveAddressFlow() }
            }
            4  -> {
                // back()
                val fragment = receiver as DeliveryAddressAddingFragment
                fragment.findNavController().navigateUp()
            }
            5  -> {
                // onAddressClear()
                val viewModel = receiver as AddressBookViewModel
                // The selection flag is cleared before the text is emptied.
                viewModel.setSuggestionSelected(false)
                viewModel.setNickname("")
            }
            6  -> {
                // onAddAddress()
                val fragment = receiver as DeliveryAddressBookFragment
                // Index 6 receives the fragment and reaches the view model through it.
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { viewModel.sendAddAddress() }
            }
            7  -> {
                // onAddAddress()
                val viewModel = receiver as AddressBookV2ViewModel
                viewModel.viewModelScope.launch { viewModel.sendAddAddress() }
            }
            8  -> {
                // onSaveAddressSelected()
                val viewModel = receiver as AddressBookV2ViewModel
                // The event is tracked synchronously, before the save-selected coroutine starts.
                val event = AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:home-delivery:select-delivery-address:saved",
                    mapOf("colesapp.event.addressSaved" to "1"),
                )
                viewModel.analytics.tracker.track(event)
                viewModel.viewModelScope.launch { viewModel.sendSaveAddressSelected() }
            }
            9  -> {
                // updateContent()
                val viewModel = receiver as AddressBookV2ViewModel
                viewModel.viewModelScope.launch { viewModel.refreshContent() }
            }
            10 -> {
                // launchFeedback()
                val fragment = receiver as DeliveryAddressBookV2Fragment
                // The fragment must be attached to resolve this string resource.
                val deeplink = fragment.getString(R.string.deeplink_feedback_contactus)
                androidx.room.migration.bundle.a_2.o2(fragment, deeplink)
            }
            11 -> {
                // onBack()
                val viewModel = receiver as AddressBookV2ViewModel
                viewModel.viewModelScope.launch { viewModel.sendBack() }
            }
            // Only tracks an event with no attributes; no state changes and no coroutine.
            12 -> {
                // onReachMaxWarningShowed()
                val event = AnalyticsData(AnalyticsKind.ACTION, "colesapp:home-delivery:address-book-full", null)
                (receiver as AddressBookV2ViewModel).analytics.tracker.track(event)
            }
            // Indices 13 to 20 alternate: odd ones save, even ones pass null to messageDialog.
            13 -> (receiver as AddressBookV2ViewModel).saveAddress()
            14 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            15 -> (receiver as AddressBookV2ViewModel).saveAddress()
            16 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            17 -> (receiver as AddressBookV2ViewModel).saveAddress()
            18 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            19 -> (receiver as AddressBookV2ViewModel).saveAddress()
            20 -> (receiver as AddressBookV2ViewModel).messageDialog.value = null
            21 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            22 -> {
                // addAddress()
                val viewModel = receiver as DeliveryAddressBookViewModel
                viewModel.viewModelScope.launch { viewModel.sendAddAddress() }
            }
            23 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            24 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            25 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            // Among 21 and up, only 26 and 28 save; every other index clears the dialog.
            26 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            27 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            28 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            else -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
        }
    }
}

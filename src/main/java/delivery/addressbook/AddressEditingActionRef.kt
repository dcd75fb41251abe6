package delivery.addressbook

import androidx.lifecycle.viewModelScope
import app.address.LoadingContent
import app.address.SingletonMarker
import app.address.ValidatedContent
import app.ui.cart.CtaUtils
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressEditingFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each kind casts receiver without a check, so pairing a kind with the wrong receiver type throws
 * ClassCastException.
 */
class AddressEditingActionRef(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // Kinds 0 and 2 do the same thing, as do kinds 1 and 3.
            0 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            1 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            2 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            3 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            4 -> (receiver as DeliveryAddressSetupViewModel).onAddressDeleteClicked()
            5 -> {
                val vm = receiver as DeliveryAddressSetupViewModel
                vm.viewModelScope.launch {
                    NavBackCoroutine(vm).invoke()
                }
            }
            6 -> {
                val vm = receiver as DeliveryAddressSetupViewModel
                vm.mutableUiState.update { SingletonMarker.fifthMarker }
            }
            7 -> {
                val vm = receiver as DeliveryAddressSetupViewModel
                // Save state switches to loading before the save coroutine starts, so progress
                // shows at once.
                vm.mutableSaveState.update { ValidatedContent(LoadingContent.instance) }
                vm.viewModelScope.launch {
                    AddressSaveContinuation(vm).invoke()
                }
            }
            8 -> {
                // back
                val fragment = receiver as DeliveryAddressEditingFragment
                CtaUtils.navController(fragment).t()
            }
            else -> {
                // onAddressClear
                val vm = receiver as DeliveryAddressSetupViewModel
                vm.setSuggestionSelected(false)
                vm.setNickname("")
            }
        }
    }
}

package delivery.addressbook

import kotlinx.coroutines.flow.MutableStateFlow

// The address book (v2) actions of DeliveryAddressViewModel, as its screen's callbacks call them.

val DeliveryAddressViewModel.messageDialog: MutableStateFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = messageDialogFlow as MutableStateFlow<Any?>

val DeliveryAddressViewModel.profileUseCase get() = colesProfileUseCase

val DeliveryAddressViewModel.addressSelection get() = AddressSelection(this)

class AddressSelection(private val viewModel: DeliveryAddressViewModel) {
    fun select(addressId: String) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.checkedAddressIdFlow as MutableStateFlow<Any?>).value = addressId
    }
}

fun DeliveryAddressViewModel.refreshDeliveryAddresses() = DeliveryAddressViewModel.refreshDeliveryAddresses(this)

// The trolley is checked first: with items in it the change must be confirmed.
suspend fun DeliveryAddressViewModel.sendSaveAddressSelected() = CheckAddressCountCoroutine(this).invoke()

fun DeliveryAddressViewModel.saveAddress() {
    messageDialog.value = null
    refreshDeliveryAddresses()
}

suspend fun DeliveryAddressViewModel.sendAddAddress() = effectChannel.emit(EmptyAddressSection)

suspend fun DeliveryAddressViewModel.sendBack() = UnitFlowEmitter(this).invoke()

suspend fun DeliveryAddressViewModel.refreshContent() = LoadAddressBookCoroutine(this).invoke()

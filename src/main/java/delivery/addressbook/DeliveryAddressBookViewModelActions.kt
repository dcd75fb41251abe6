package delivery.addressbook

// The address book (v1) actions of DeliveryAddressBookViewModel, as its dialogs' callbacks call them.

fun DeliveryAddressBookViewModel.clearMessageDialog() = DeliveryAddressBookViewModel.clearSearchResult(this)

fun DeliveryAddressBookViewModel.handleDialogAction() = DeliveryAddressBookViewModel.handleDialogAction(this)

fun DeliveryAddressBookViewModel.refreshDeliveryAddresses() = DeliveryAddressBookViewModel.refreshDeliveryAddresses(this)

fun DeliveryAddressBookViewModel.saveAddress() {
    clearMessageDialog()
    DeliveryAddressBookViewModel.reloadAddresses(this)
}

suspend fun DeliveryAddressBookViewModel.sendAddAddress() = AddAddressCoroutine(this).invoke()

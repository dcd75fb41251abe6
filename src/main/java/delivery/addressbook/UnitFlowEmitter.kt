/*
 * Emits LoadingAddressSection on the address book view model's effectChannel.
 */
package delivery.addressbook

class UnitFlowEmitter(
    private val viewModel: AddressBookV2ViewModel
) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(LoadingAddressSection)
    }
}

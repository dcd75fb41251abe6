/*
 * Emits LoadingAddressSection on the editing view model's events.
 */
package delivery.addressbook

class NotifyRefreshCoroutine(
    private val viewModel: AddressEditingViewModel
) {
    suspend operator fun invoke() {
        viewModel.events.emit(LoadingAddressSection)
    }
}

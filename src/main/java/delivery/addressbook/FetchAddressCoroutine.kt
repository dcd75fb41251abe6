/*
 * Suspends on the delivery use case's refreshDeliveryState and returns its result.
 */
package delivery.addressbook

class FetchAddressCoroutine(private val viewModel: DeliveryAddressBookViewModel) {
    suspend operator fun invoke() = viewModel.deliveryUseCase.refreshDeliveryState()
}

package delivery.addressbook

import app.flow.firstValue
import app.trolley.repository.TrolleyStoreImpl

class CountAddressesCoroutine(
    private val viewModel: AddressBookV2ViewModel
) {
    /**
     * Counts trolley items, not addresses; a null first value counts as 0.
     */
    suspend operator fun invoke(): Int {
        val trolleyUseCase = viewModel.trolleyUseCase as TrolleyStoreImpl
        val allItems = trolleyUseCase.getTrolleyItems().firstValue()
        return allItems?.size ?: 0
    }
}

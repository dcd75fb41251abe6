/*
 * Returns the size of the first trolley-items emission, or 0 when none arrives or it is null.
 */
package delivery.addressbook

import kotlinx.coroutines.flow.firstOrNull

class CountAddressesCoroutine(
    private val viewModel: AddressBookV2ViewModel
) {
    suspend operator fun invoke(): Int {
        val trolleyUseCase = viewModel.trolleyUseCase
        val allItems = trolleyUseCase.getTrolleyItems().firstOrNull()
        return allItems?.size ?: 0
    }
}

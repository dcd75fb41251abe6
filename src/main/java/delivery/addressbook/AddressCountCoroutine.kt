/*
 * Suspends until the trolley flow's first emission and returns its item count, or 0 if none
 * arrives.
 */
package delivery.addressbook

import kotlinx.coroutines.flow.firstOrNull

class AddressCountCoroutine(private val viewModel: DeliveryAddressBookViewModel) {
    suspend fun count(): Int {
        val trolley = viewModel.trolleyUseCase.getTrolleyItems().firstOrNull()
        return trolley?.size ?: 0
    }
}

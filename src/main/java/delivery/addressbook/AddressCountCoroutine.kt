package delivery.addressbook

import kotlinx.coroutines.flow.firstOrNull
import app.trolley.repository.TrolleyStoreImpl

class AddressCountCoroutine(private val viewModel: DeliveryAddressBookViewModel) {
    suspend fun count(): Int {
        // Only the first emission is read. An empty flow or a null list counts as 0.
        val trolley = (viewModel.trolleyUseCase as TrolleyStoreImpl).getTrolleyItems().firstOrNull()
        return trolley?.size ?: 0
    }
}

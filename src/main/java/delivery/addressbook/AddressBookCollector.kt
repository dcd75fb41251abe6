package delivery.addressbook

import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment
import kotlinx.coroutines.CoroutineScope

class AddressBookCollector(private val fragment: DeliveryAddressBookFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the effect flow is collected; each effect goes to
        // DeliveryAddressBookEventCollector.
        fragment.viewModel.addressBookUiState.collect(DeliveryAddressBookEventCollector(fragment))
    }
}

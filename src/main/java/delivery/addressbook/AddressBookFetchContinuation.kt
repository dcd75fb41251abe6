package delivery.addressbook

import kotlinx.coroutines.withContext

internal suspend fun DeliveryAddressBookViewModel.fetchAddressBook() {
    // Null is passed before the fetch and the result only after it returns.
    _searchEvent.j(null)
    val result = withContext(dispatchers.io()) { repository.getAddress() }
    _searchEvent.j(result)
}

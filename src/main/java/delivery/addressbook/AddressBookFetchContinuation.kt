/*
 * Sets searchResultSource to null, fetches the address book on the IO dispatcher, then publishes
 * the result. Observers see null for the whole fetch.
 */
package delivery.addressbook

import kotlinx.coroutines.withContext

internal suspend fun DeliveryAddressBookViewModel.fetchAddressBook() {
    searchResultSource.value = null
    val result = withContext(dispatcherProvider.io) { FetchAddressCoroutine(this@fetchAddressBook).invoke() }
    searchResultSource.value = result
}

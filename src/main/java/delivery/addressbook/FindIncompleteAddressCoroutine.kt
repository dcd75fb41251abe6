/*
 * Synchronously finds the incomplete address whose addressId equals the string held in
 * deliverySource, scanning the search results in list order.
 */
package delivery.addressbook

import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress

/**
 * Finds the incomplete address that matches the currently
 * selected delivery address ID in DeliveryAddressBookViewModel.
 */
class FindIncompleteAddressCoroutine(
    private val viewModel: DeliveryAddressBookViewModel
) {
    operator fun invoke(): IncompleteDeliveryAddress? {
        // A null delivery value or a null result gives null.
        val deliveryInfo = viewModel.deliverySource.value as String? ?: return null
        val result = viewModel.searchResultSource.value as Result<List<IncompleteDeliveryAddress>>? ?: return null
        // A failed result gives null, and with duplicate IDs the first match wins.
        if (result.exceptionOrNull() == null) {
            for (address in result.getOrThrow()) {
                if (address.addressId == deliveryInfo) {
                    return address
                }
            }
        }
        return null
    }
}

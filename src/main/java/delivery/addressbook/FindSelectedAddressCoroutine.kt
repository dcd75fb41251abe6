/*
 * Finds the checked address in the loaded list, returning null when no id is checked, the list is
 * not in LoadedResult state, or no item matches.
 */
package delivery.addressbook

import app.locationtracking.LoadedResult
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

class FindSelectedAddressCoroutine(
    private val viewModel: AddressBookV2ViewModel
) {
    suspend operator fun invoke(): UserDeliveryAddressItem? {
        val checkedId = viewModel.checkedAddressIdFlow.value as String? ?: return null
        val loaded = viewModel.loadingFlow.value
        if (loaded !is LoadedResult<*>) return null
        @Suppress("UNCHECKED_CAST")
        return (loaded as LoadedResult<List<UserDeliveryAddressItem>>).data.firstOrNull { it.id == checkedId }
    }
}

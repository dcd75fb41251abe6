/*
 * Records the checked address as deliverySource, only while selection is not allowed.
 */
package delivery.addressbook

import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment

class AddressCheckedFunction(
    private val fragment: DeliveryAddressBookFragment
) : Function2<String, Boolean, Unit> {

    override fun invoke(address: String, checked: Boolean) {
        val isSelectionAllowed = fragment.isSelectionAllowed
        // Unchecking stores null, and when selection is allowed the call does nothing.
        if (!isSelectionAllowed)
            fragment.viewModel.deliverySource.value = if (checked) address else null
    }
}

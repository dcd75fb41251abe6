/*
 * Two event handlers for the address book fragment, each a plain function object. The first stores
 * a checked address as the delivery source only when the fragment's isSelectionAllowed is false,
 * and ignores every other event. The second passes each dialog event to u1, along with the
 * fragment, its child fragment manager and its resources.
 */
package delivery.addressbook

import addressitems.AddressItemChecked
import addressitems.AddressItemEvent
import androidx.room.migration.bundle.u1
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment
import events.DialogEvent

class AddressItemEventHandler(
    private val fragment: DeliveryAddressBookFragment
) : Function1<AddressItemEvent, Unit> {

    override fun invoke(event: AddressItemEvent) {
        if (event is AddressItemChecked) {
            val addressId = event.addressId
            if (!fragment.isSelectionAllowed) {
                fragment.viewModel.deliverySource.value = addressId
            }
        }
    }
}

class DialogEventHandler(
    private val fragment: DeliveryAddressBookFragment
) : Function1<DialogEvent, Unit> {

    override fun invoke(event: DialogEvent) {
        u1(fragment, fragment.childFragmentManager, fragment.resources, event)
    }
}

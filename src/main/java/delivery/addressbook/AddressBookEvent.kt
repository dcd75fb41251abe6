package delivery.addressbook

import com.dorredor.android.delivery.address_book.ui.DeliveryAddressV2Event

/**
 * Events of the address editing screen.
 */
sealed class AddressBookEvent : DeliveryAddressV2Event {
    // The edited address has been deleted.
    object AddressDetailRefresh : AddressBookEvent()
}

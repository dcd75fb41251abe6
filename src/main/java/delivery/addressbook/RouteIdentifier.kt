package delivery.addressbook

import com.dorredor.android.delivery.address_book.ui.DeliveryAddressV2Event

/**
 * Sent once an address has been saved; the adding or editing screen then closes.
 */
object RouteIdentifier : DeliveryAddressV2Event

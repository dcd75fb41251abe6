package delivery.addressbook

/**
 * Each kind casts receiver without a check, so pairing a kind with the wrong receiver type throws
 * ClassCastException.
 */
class AddressEditingActionRef(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // Kinds 0 and 2 do the same thing, as do kinds 1 and 3.
            0 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            1 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            2 -> (receiver as DeliveryAddressBookViewModel).saveAddress()
            3 -> (receiver as DeliveryAddressBookViewModel).clearMessageDialog()
            4 -> {} // dead: nothing builds kind 4
            5 -> {} // dead: nothing builds kind 5
            6 -> {} // dead: nothing builds kind 6
            7 -> {} // dead: nothing builds kind 7
            8 -> {} // dead: nothing builds kind 8
            else -> {} // dead: nothing builds kinds 9 and up
        }
    }
}

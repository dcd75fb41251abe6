package delivery.addressbook;

/**
 * State of the saved-addresses section: loading (LoadingAddressSection) or empty
 * (EmptyAddressSection).
 */
public abstract class SlotEntries extends AddressBookSectionItem {
}

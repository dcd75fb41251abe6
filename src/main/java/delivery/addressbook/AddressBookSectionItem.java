package delivery.addressbook;

/**
 * One-off action of the address book: navigate, select an address or report the updated delivery
 * method.
 */
public abstract class AddressBookSectionItem {
}

/*
 * Defines fifteen fixed AddressBookUiText values, each a separate instance held in its own static
 * field.
 */
package delivery.addressbook;

public final class AddressEvent extends AddressBookUiText {

    /**
     * The class adds no fields, equals or toString, so these instances carry no data of their own.
     * Code tells them apart only by which field each was read from. The implicit public
     * constructor lets other code create further instances.
     */
    public static final AddressEvent bookTitle = new AddressEvent();
    public static final AddressEvent onboardingTitle = new AddressEvent();
    public static final AddressEvent brateNixTitle = new AddressEvent();
    public static final AddressEvent homeDeliveryEmptyHeader = new AddressEvent();
    public static final AddressEvent homeDeliveryHeader = new AddressEvent();
    public static final AddressEvent remoteDeliveryHeader = new AddressEvent();
    public static final AddressEvent noInternetTitle = new AddressEvent();
    public static final AddressEvent noInternetMessage = new AddressEvent();
    public static final AddressEvent noInternetRetry = new AddressEvent();
    public static final AddressEvent serverErrorTitle = new AddressEvent();
    public static final AddressEvent serverErrorMessage = new AddressEvent();
    public static final AddressEvent serverErrorRetry = new AddressEvent();
    public static final AddressEvent contactUs = new AddressEvent();
    public static final AddressEvent selectAccessibility = new AddressEvent();
    public static final AddressEvent deselectAccessibility = new AddressEvent();
}

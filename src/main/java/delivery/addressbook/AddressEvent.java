package delivery.addressbook;

/**
 * Fifteen shared instances with no fields of their own. Each is a separate object, so an event is
 * identified by which constant is used.
 */
public final class AddressEvent extends AddressBookUiText {

    public static final AddressEvent firstEvent = new AddressEvent();
    public static final AddressEvent secondEvent = new AddressEvent();
    public static final AddressEvent thirdEvent = new AddressEvent();
    public static final AddressEvent fourthEvent = new AddressEvent();
    public static final AddressEvent fifthEvent = new AddressEvent();
    public static final AddressEvent sixthEvent = new AddressEvent();
    public static final AddressEvent seventhEvent = new AddressEvent();
    public static final AddressEvent eighthEvent = new AddressEvent();
    public static final AddressEvent ninthEvent = new AddressEvent();
    public static final AddressEvent tenthEvent = new AddressEvent();
    public static final AddressEvent eleventhEvent = new AddressEvent();
    public static final AddressEvent twelfthEvent = new AddressEvent();
    public static final AddressEvent thirteenthEvent = new AddressEvent();
    public static final AddressEvent fourteenthEvent = new AddressEvent();
    public static final AddressEvent fifteenthEvent = new AddressEvent();
}

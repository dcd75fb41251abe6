/*
 * Maps each kind of load failure to the four pieces of text an error view shows: a title, a
 * message, a retry button label and an optional second button label. All four are fixed per
 * constant and read through plain getters.
 */
package delivery.addressbook;

public enum DeliveryAddressErrorState {
    /**
     * Network has no second button, so getSecondaryButtonText returns null for it; only Server
     * sets the contactUs option.
     */
    Network(AddressEvent.noInternetTitle, AddressEvent.noInternetMessage, AddressEvent.noInternetRetry, null),
    Server(AddressEvent.serverErrorTitle, AddressEvent.serverErrorMessage, AddressEvent.serverErrorRetry, AddressEvent.contactUs);

    private final AddressBookUiText title;
    private final AddressBookUiText message;
    private final AddressBookUiText primaryButtonText;
    private final AddressBookUiText secondaryButtonText;

    DeliveryAddressErrorState(AddressBookUiText title, AddressBookUiText message, AddressBookUiText primaryButtonText, AddressEvent secondaryButtonText) {
        this.title = title;
        this.message = message;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    public final AddressBookUiText getMessage() {
        return this.message;
    }

    public final AddressBookUiText getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    public final AddressBookUiText getSecondaryButtonText() {
        return this.secondaryButtonText;
    }

    public final AddressBookUiText getTitle() {
        return this.title;
    }
}

/*
 * Screen phases; DeliveryAddressViewState compares these by identity in equals.
 */
package delivery.addressbook;

public enum ScreenState {
    Success,
    Empty,
    Loading,
    Failure,
    HomeEmpty;
}

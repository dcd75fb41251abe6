package app.address2;

/**
 * What a delivery address link asks the address screen to do with one address.
 */
public abstract class AddressAction {
    public String addressId;
}

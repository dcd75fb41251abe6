package delivery.addressbook;

/**
 * Stateless singleton; use INSTANCE rather than creating new ones.
 */
public final class LoadingAddressSection extends SlotEntries {
    public static final LoadingAddressSection INSTANCE = new LoadingAddressSection();
}

package delivery.addressbook;

/**
 * Stateless singleton; use INSTANCE rather than creating new ones.
 */
public final class EmptyAddressSection extends SlotEntries {
    public static final EmptyAddressSection INSTANCE = new EmptyAddressSection();
}

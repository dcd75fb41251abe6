package delivery.addressbook;

/** Effect to dismiss the screen */
public final class DismissEffect extends DeliveryAddressEffect {
    /**
     * Shared instance. It carries no data, so one object serves every dismissal.
     */
    public static final DismissEffect instance = new DismissEffect();
}

package delivery.addressbook;

/** Represents the effects that the VM sends out */
public abstract class DeliveryAddressEffect {}

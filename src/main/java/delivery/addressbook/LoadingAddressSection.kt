/*
 * A stateless single instance, so every use refers to the same object.
 */
package delivery.addressbook

object LoadingAddressSection : SlotEntries()

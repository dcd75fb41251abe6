/*
 * Holds one delivery address as four strings; data-class equality compares all four fields.
 */
package app.shopping3

data class DeliveryAddressInfo(
    val address: String,
    val suburb: String,
    val state: String,
    val postcode: String,
) : kotlin.jvm.internal.j_2()

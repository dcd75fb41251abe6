/*
 * Delivery variant of a method option, and toString prints it under the name Delivery.
 */
package app.shopping3

data class DeliveryOption(
    override val isSelected: Boolean,
    override val locationInfo: kotlin.jvm.internal.j_2,
    override val primaryAction: EditMode
) : BrateNixOption() {
    override fun toString(): String =
        "Delivery(isSelected=$isSelected, locationInfo=$locationInfo, primaryAction=$primaryAction)"
}

/*
 * In-store variant of a method option, and toString prints it under the name InStore.
 */
package app.shopping3

data class InStoreOption(
    override val isSelected: Boolean,
    override val locationInfo: kotlin.jvm.internal.j_2,
    override val primaryAction: EditMode
) : BrateNixOption() {
    override fun toString(): String =
        "InStore(isSelected=$isSelected, locationInfo=$locationInfo, primaryAction=$primaryAction)"
}

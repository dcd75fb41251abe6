/*
 * Sealed base for method options: selection flag, location info and primary edit mode.
 */
package app.shopping3

sealed class BrateNixOption {
    abstract val isSelected: Boolean
    abstract val locationInfo: kotlin.jvm.internal.j_2
    abstract val primaryAction: EditMode
}

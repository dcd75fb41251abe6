package app.shopping3

/**
 * Pairs a label with a location; two instances are equal only when both fields match.
 */
data class SelectedBrateNixAccessibility(
    val label: kotlin.jvm.internal.j_2,
    val location: kotlin.jvm.internal.j_2,
) : kotlin.jvm.internal.j_2()

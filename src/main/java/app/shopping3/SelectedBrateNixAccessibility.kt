package app.shopping3

/**
 * Pairs a method title with a location; two instances are equal only when both fields match.
 */
data class SelectedBrateNixAccessibility(
    val placeHolder1: kotlin.jvm.internal.j_2,
    val placeHolder2: kotlin.jvm.internal.j_2,
) : kotlin.jvm.internal.j_2()

/*
 * Pairs an optional label with an optional icon Int; either may be null.
 */
package au.com.sydarex.designsystem.components

data class ToggleItem(
    val label: String?,
    val icon: Int?,
)

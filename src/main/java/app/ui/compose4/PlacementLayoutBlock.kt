/*
 * Places a measured child at the sum of two offsets.
 */
package app.ui.compose4

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

fun Placeable.PlacementScope.placePlaceable(item: Placeable, offset: IntOffset, extraOffset: IntOffset) {
    // An offset of (10, 5) with extraOffset (2, 3) places the item at (12, 8).
    item.place(extraOffset.x + offset.x, extraOffset.y + offset.y)
}

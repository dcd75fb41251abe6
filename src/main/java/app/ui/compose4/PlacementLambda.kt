/*
 * Places one measured child during layout, with the placement call chosen by a selector. Most
 * selectors put the child at the origin through placeRelative, place or placeWithZIndex. One
 * selector computes a mirrored position by hand for right-to-left parents.
 */
package app.ui.compose4

import app.ui.geometry.Offsets
import app.ui.layout.Placeable
import app.ui.layout.PlacementScope
import app.ui.unit.IntOffset
import app.engine.LayoutDirection

import kotlin.jvm.internal.Lambda

/** Layout placement lambda that places [size] in its parent in the way chosen by [kind]. */
class PlacementLambda(
    val kind: Int,
    val size: Placeable
) : Lambda<Unit>(1), (PlacementScope) -> Unit {

    fun placeContent(scope: PlacementScope) {
        when (kind) {
            0 -> PlacementScope.placeRelative(scope, size, 0, 0)
            1 -> PlacementScope.placeRelative(scope, size, 0, 0)
            2 -> PlacementScope.placeRelative(scope, size, 0, 0)
            3 -> {
                val offset = IntOffset.ZERO
                // The mirrored path runs only for a non-Ltr parent with nonzero width; a zero
                // width keeps the unmirrored position. With parent width 300, child width 100 and
                // the zero offset, x becomes 300 - 100 - 0 = 200, so the child's right edge meets
                // the parent's right edge.
                if (PlacementScope.parentLayoutDirection != LayoutDirection.Ltr && PlacementScope.parentWidth(scope) != 0) {
                    // Mirror the x position for right-to-left layouts
                    val mirrored = Offsets.intOffset(PlacementScope.parentWidth(scope) - size.width - (offset shr 32).toInt(), IntOffset.y(offset))
                    // The child's apparent-to-real offset is added to both coordinates, with x
                    // taken from the upper 32 bits of the packed value and y read through
                    // IntOffset.y.
                    val apparentOffset = size.apparentToRealOffset
                    val y = IntOffset.y(mirrored)
                    size.placeAt(Offsets.intOffset((mirrored shr 32).toInt() + (apparentOffset shr 32).toInt(), IntOffset.y(apparentOffset) + y), 0.0f, null)
                } else {
                    val apparentOffset = size.apparentToRealOffset
                    val y = IntOffset.y(offset)
                    size.placeAt(Offsets.intOffset((offset shr 32).toInt() + (apparentOffset shr 32).toInt(), IntOffset.y(apparentOffset) + y), 0.0f, null)
                }
            }
            4 -> PlacementScope.placeRelative(scope, size, 0, 0)
            5 -> PlacementScope.placeRelative(scope, size, 0, 0)
            6 -> PlacementScope.placeRelative(scope, size, 0, 0)
            // This and the other placeWithZIndex branches place the child at the origin with
            // zIndex 0 and do not pass the scope.
            7 -> PlacementScope.placeWithZIndex(size, 0, 0, 0.0f)
            8 -> PlacementScope.placeWithZIndex(size, 0, 0, 0.0f)
            9 -> PlacementScope.placeRelative(scope, size, 0, 0)
            10 -> PlacementScope.place(scope, size, 0, 0)
            11 -> PlacementScope.placeRelative(scope, size, 0, 0)
            12 -> PlacementScope.placeWithZIndex(size, 0, 0, 0.0f)
            13 -> PlacementScope.placeRelative(scope, size, 0, 0)
            14 -> PlacementScope.placeWithZIndex(size, 0, 0, 0.0f)
            15 -> PlacementScope.placeWithZIndex(size, 0, 0, 0.0f)
            else -> PlacementScope.placeWithZIndex(size, 0, 0, 0.0f)
        }
    }

    override fun invoke(scope: PlacementScope) {
        placeContent(scope)
    }
}

/*
 * Places one measured child when invoked with a PlacementScope, using the kind to choose between
 * placing with a layer, relative placement, a fixed vertical offset or vertical centring. The
 * secondary constructor fixes kind to 3, which takes the centring branch.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda
import measure.Placeable
import measure.PlacementScope

class LayoutPlacer(
    @JvmField val placeable: Placeable,
    @JvmField val offset: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(offset: Int, placeable: Placeable) : this(placeable, offset, 3)

    fun placeChild(scope: PlacementScope) {
        when (kind) {
            0 -> {
                // For example, offset 10 gives -5, and width 50 with measured width 40 moves x to
                // -10.
                val x = -offset / 2
                PlacementScope.placeWithLayer(
                    scope,
                    placeable,
                    x - (placeable.width - placeable.measuredWidth()) / 2,
                    x - (placeable.height - placeable.measuredHeight()) / 2,
                    null,
                    12
                )
            }
            1 -> {
                val x = offset / 2
                PlacementScope.placeRelative(scope, placeable, x, x, 0.0f)
            }
            2 -> {
                PlacementScope.place(scope, placeable, 0, offset)
            }
            else -> {
                // For example, offset 100 and height 40 place the child at y 30, centred in that
                // space.
                PlacementScope.place(scope, placeable, 0, (offset - placeable.height) / 2)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        placeChild(o as PlacementScope)
        return unit
    }
}

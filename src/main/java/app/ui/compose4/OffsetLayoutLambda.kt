/*
 * Places one placeable at an animated offset. Each call asks the modifier's lazyAnimation to
 * animate toward targetOffset with its transitionSpec, reads the current IntOffset and places the
 * placeable there.
 */
package app.ui.compose4

import app.engine.IntOffset
import app.ui.compose3.PlaceChildrenScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class OffsetLayoutLambda(
    @JvmField val animatable: OffsetAnimationModifier,
    @JvmField val placeable: Placeable,
    @JvmField val targetOffset: Long
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PlaceChildrenScope
        val offset = (animatable.lazyAnimation.animate(animatable.transitionSpec, AnimationSpecHolder(animatable, targetOffset, 1))
            .value as IntOffset).packedValue
        PlaceChildrenScope.placeWithOffset(scope, placeable, offset)
        return Unit
    }
}

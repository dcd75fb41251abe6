package app.ui.compose2

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

/**
 * Animates [valueState] from its current offset to the anchor stored under [key],
 * starting with [value] as the initial velocity.
 */
class SliderValueAnimation(
    val value: Float,
    val valueState: AnchorState,
    val key: Any?,
) : suspend (AnchorDragScope, Map<Any?, Float>) -> Unit {

    /**
     * If no anchor is stored under key, nothing animates and the offset stays where it is.
     */
    override suspend fun invoke(scope: AnchorDragScope, anchors: Map<Any?, Float>) {
        val target = anchors[key]
        if (target != null) {
            val previous = Ref.FloatRef()
            val state = valueState
            // A NaN offset is treated as 0. The holder is passed by reference, so AnimatedDragTo
            // sees the same object that was seeded here.
            previous.element = if (state.offset.isNaN()) 0.0f else state.offset
            val animationSpec = state.animationSpec
            animate(previous.element, target, value, animationSpec, AnimatedDragTo(scope, previous))
        }
    }
}

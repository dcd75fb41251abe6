/*
 * Serves as one function object for animated content, with the kind choosing the job: kind 0 maps
 * a transition segment to the animation spec used for the size change, and any other kind places a
 * measured child during layout.
 */
package app.ui.compose4

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

internal class AnimateLayoutLambda(private val owner: Any?, private val kind: Int, private val other: Any?) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when (kind) {
      0 -> {
        // Size animation spec between the initial and target content sizes.
        @Suppress("UNCHECKED_CAST")
        val segment = p1 as Transition.Segment<Any?>
        val contentScope = owner as AnimatedContentScope
        // A state with no recorded size counts as IntSize.Zero, so an unmeasured state animates
        // from or to zero size.
        val initialSize = contentScope.targetSizeMap[segment.initialState]?.value ?: IntSize.Zero
        val targetSize = contentScope.targetSizeMap[segment.targetState]?.value ?: IntSize.Zero
        val sizeTransform = (other as SizeModifier).sizeTransform.value
        if (sizeTransform != null) {
          @Suppress("UNCHECKED_CAST")
          val spec = sizeTransform.sizeAnimationSpec(initialSize, targetSize) as FiniteAnimationSpec<IntSize>?
          if (spec != null) {
            return spec
          }
        }
        // Reached when no size transform is set or when the transform returns no spec.
        return spring<IntSize>()
      }

      else -> {
        // Places the child at the origin, so only the z-index taken from the content transform
        // varies between calls.
        with(p1 as Placeable.PlacementScope) {
          (owner as Placeable).place(0, 0, (other as ContentTransform).targetContentZIndex)
        }
        return Unit
      }
    }
  }
}

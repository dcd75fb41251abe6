/*
 * Bundles four animation helpers behind one function type, with the kind choosing the work. The
 * kinds report an animated placement relative to a base offset, map an enter/exit state to a slide
 * offset, place a child at a fixed position, or fill the draw area with a color. The Long field is
 * the only numeric input. For positions and sizes, its high 32 bits hold x or width and its low 32
 * bits hold y or height. The drawing path reads the same field as a packed color.
 */
package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class AnimationLambda
private constructor(
  private val kind: Int,
  // Packed offset, size or color value, depending on the kind.
  private val offset: Long,
  private val source: Any?,
  @Suppress("UNUSED_PARAMETER") marker: Unit
) : (Any?) -> Any {
  // The two internal constructors differ only in argument order and pass the same values to the
  // private one.
  internal constructor(offset: Long, source: Any?, kind: Int) : this(
    kind = kind,
    offset = offset,
    source = source,
    marker = Unit
  )

  internal constructor(source: Any?, offset: Long, kind: Int) : this(
    kind = kind,
    offset = offset,
    source = source,
    marker = Unit
  )

  override fun invoke(p1: Any?): Any {
    return when (kind) {
      Kind.ANIMATE_PLACEMENT -> {
        @Suppress("UNCHECKED_CAST")
        val animatable = p1 as Animatable<IntOffset, *>
        val node = source as androidx.compose.foundation.lazy.layout.n_2
        val current = animatable.value
        // The packed base offset is subtracted from the animated value. For example, a base of
        // (10, 20) and an animated value of (15, 50) hand (5, 30) to the node.
        node.P0(IntOffset(current.x - (offset shr 32).toInt(), current.y - offset.toInt()))
        Unit
      }

      Kind.OFFSET_VALUE -> {
        val state = p1 as EnterExitState
        val slideModifier = source as SlideModifier
        // Both slide offsets are computed on every call, with the packed value read as the full
        // content size. A missing slide-in or slide-out yields IntOffset.Zero, and the Visible
        // state always maps to zero.
        val preEnter =
          slideModifier.slideIn.value?.slideOffset?.invoke(IntSize((offset shr 32).toInt(), offset.toInt()))
            ?: IntOffset.Zero
        val postExit =
          slideModifier.slideOut.value?.slideOffset?.invoke(IntSize((offset shr 32).toInt(), offset.toInt()))
            ?: IntOffset.Zero
        when (state) {
          EnterExitState.Visible -> IntOffset.Zero
          EnterExitState.PreEnter -> preEnter
          EnterExitState.PostExit -> postExit
        }
      }

      Kind.PLACE_AT -> {
        // Places the child at the packed position with zIndex 0.
        with(p1 as Placeable.PlacementScope) {
          (source as Placeable).place(IntOffset((offset shr 32).toInt(), offset.toInt()), 0f)
        }
        Unit
      }

      else -> {
        // Every kind other than 0, 1 and 3 takes this drawing path.
        invoke(p1 as DrawScope)
        Unit
      }
    }
  }

  fun invoke(scope: DrawScope) {
    val alpha: Float =
      when (kind) {
        Kind.ALPHA_VALUE -> {
          @Suppress("UNCHECKED_CAST")
          (source as () -> Number)().toFloat()
        }

        else -> {
          @Suppress("UNCHECKED_CAST")
          (source as State<Number>).value.toFloat()
        }
      }
    // Fills the whole draw area with the packed color. Kind 4 gets its alpha by calling a
    // function, and any other drawing kind reads it from a State.
    scope.drawRect(Color(offset.toULong()), alpha = alpha)
  }

  private object Kind {
    const val PLACE_AT = 0
    const val OFFSET_VALUE = 1
    const val ANIMATE_PLACEMENT = 3
    const val ALPHA_VALUE = 4
  }
}

/*
 * Adapts a three-argument content lambda to two scope types. The Function3 invoke routes kinds 0
 * to 3 to the y.c1_2 overload and any other kind to renderBoxWithConstraints with y.v_2. Both
 * paths build a dirty mask from changed and the scope, may skip, then call content with bits taken
 * from flags, shifted by an amount that depends on kind. A scope of the wrong type for the kind
 * makes the cast throw ClassCastException.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Constraints

class ContentContainerLambda(
  val content: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
  val flags: Int,
  val kind: Int,
) : Lambda<Unit>(3), Function3<Any, androidx.compose.runtime.Composer, Int, Unit> {

  operator fun invoke(
    scope: y.c1_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    // When changed has no scope bits in 0x0E, the composer is asked whether scope changed: 4 if it
    // did, 2 if not. For example, dirty 0x12 masks to 18 and may skip, while 0x14 masks to 0x10
    // and always runs.
    var dirty = changed
    if ((dirty and 0x0E) == 0) {
      dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2
    }
    // Skip when nothing changed and the composer allows skipping.
    if ((dirty and 0x5B) == 18) {
      val impl = composer as androidx.compose.runtime.Composer
      if (impl.skipping) {
        impl.skipToGroupEnd()
        return
      }
    }
    // Kinds 0 and 1 take flags bits 13 to 15 (shift 9); kinds 2 and 3 take bits 22 to 24 (shift
    // 18). Both keep the dirty scope bits.
    when (kind) {
      0,
      1 -> content(
        scope,
        composer,
        dirty and 0x0E or (flags shr 9 and 0x70),
      )

      else -> content(
        scope,
        composer,
        dirty and 0x0E or (flags shr 18 and 0x70),
      )
    }
  }

  override fun invoke(
    p1: Any,
    p2: androidx.compose.runtime.Composer,
    p3: Int,
  ): Unit = when (kind) {
    0,
    1,
    2,
    3 -> invoke(p1 as y.c1_2, p2, p3)

    else -> renderBoxWithConstraints(
      p1 as y.v_2,
      p2,
      p3,
    )
  }

  fun renderBoxWithConstraints(
    scope: y.v_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ): Unit {
    var dirty = changed
    if ((dirty and 0x0E) == 0) {
      dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2
    }
    if ((dirty and 0x5B) == 18) {
      val impl = composer as androidx.compose.runtime.Composer
      if (impl.skipping) {
        impl.skipToGroupEnd()
        return
      }
    }
    when (kind) {
      4 -> {
        // Kind 4 gives content a new value built from maxWidth and maxHeight instead of scope. Its
        // mask holds only flags shifted left by 3, with no dirty scope bits.
        val maxWidth = scope.b()
        val constraints = scope.b
        // Unbounded height is passed on as infinity.
        val maxHeight =
          if (Constraints.c(constraints)) {
            scope.a.x0(Constraints.g(constraints))
          } else {
            Float.POSITIVE_INFINITY
          }
        content(
          ez.e_2.d(dx.a_2.u(maxWidth, maxHeight)),
          composer,
          flags shl 3 and 0x70,
        )
      }

      // Kind 5 shifts flags left by 3, so 0x02 becomes 0x10. Kinds 6 and above keep flags bits 4
      // to 6 in place.
      5 -> content(
        scope,
        composer,
        dirty and 0x0E or (flags shl 3 and 0x70),
      )

      else -> content(
        scope,
        composer,
        dirty and 0x0E or (flags and 0x70),
      )
    }
  }
}

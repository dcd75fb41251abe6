/*
 * Builds a layout by shifting the given x and y by fixed offsets, combining each with offsetBase
 * through e0_2.P and e0_2.O, and passing them to scope.r0 with an empty map and the block.
 */
package app.lazylayout

import androidx.compose.foundation.lazy.layout.e0_2
import measure.MeasuredLayout

class LazyItemPlacement(
  val scope: e0_2,
  val offsetBase: Long,
  val xOffset: Int,
  val yOffset: Int,
  val kind: Int,
) : (Int, Int, Function1<*, *>) -> MeasuredLayout {

  override fun invoke(
    x: Int,
    y: Int,
    block: Function1<*, *>,
  ): MeasuredLayout = scope.r0(
    kotlinx.coroutines.e0_2.P(offsetBase, x + xOffset),
    kotlinx.coroutines.e0_2.O(offsetBase, y + yOffset),
    emptyMap<Any?, Any?>(),
    block,
  )
}

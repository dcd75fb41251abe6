/*
 * Draws the content, then a thin vertical bar on its right edge that marks the list's scroll
 * position. The bar appears only while the list can scroll backward or the alpha state is still
 * above zero, and only when some item is visible; the bar's alpha comes from that state.
 */
package app.address

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

public class DrawCountBadgeLambda(
  private val listState: LazyListState,
  private val thickness: Float,
  private val color: Long,
  private val alphaState: State<Float>,
) : Function1<ContentDrawScope, Unit> {
  public override operator fun invoke(drawScope: ContentDrawScope) {
    drawScope.drawContent()
    val firstVisibleIndex: Int? =
        listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
    val canScrollBackward = listState.canScrollBackward
    if ((canScrollBackward || alphaState.value > 0.0F) && firstVisibleIndex != null) {
      // Indicator position follows the first visible item along the right edge
      val itemHeight: Float = drawScope.size.height / listState.layoutInfo.totalItemsCount
      val top: Float = firstVisibleIndex * itemHeight + listState.firstVisibleItemScrollOffset / 4
      val alpha: Float = alphaState.value
      val width: Float = drawScope.size.width
      val topLeft = Offset(width - with(drawScope) { Dp(thickness).toPx() }, top)
      val size = Size(with(drawScope) { Dp(thickness).toPx() }, itemHeight * 4)
      drawScope.drawRect(
          color = Color(color.toULong()),
          topLeft = topLeft,
          size = size,
          alpha = alpha,
        )
    }
  }
}

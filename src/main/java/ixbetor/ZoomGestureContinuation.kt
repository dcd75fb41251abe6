/*
 * Drives pinch-zoom and pan for one gesture on a pager page, writing scale and offsets into
 * Compose state holders that the caller shares. For each pointer event, the ratio of the current
 * to the previous centroid size scales zoomScale within minScale..maxScale. Centroid movement pans
 * the image within bounds derived from that scale and the view's smaller side.
 */
package ixbetor

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import w40.FloatRange as ClosedFloatRange

/**
 * Handles a single gesture: after the first down, each pointer event scales and pans the image. It
 * returns when no pointer is pressed or the pager leaves initialPage.
 */
suspend fun AwaitPointerEventScope.ZoomGestureContinuation(
    minScale: Float,
    maxScale: Float,
    initialPage: Int,
    pagerState: PagerState,
    zoomScale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    sizeState: MutableState<Size>,
    offsetXBounds: MutableState<ClosedFloatRange>,
    offsetYBounds: MutableState<ClosedFloatRange>,
) {
    // Nothing happens until a pointer goes down; the event after that down starts the loop.
    awaitFirstDown()
    var layoutInfo: PointerEvent = awaitPointerEvent()

    while (true) {
        val i_: PointerEvent = layoutInfo
        val f: Float = i_.calculateCentroidSize(true)
        val f4: Float = i_.calculateCentroidSize(false)

        // Zoom factor of this event; 1 when either centroid size is zero
        val ratio: Float = if (f != 0.0f && f4 != 0.0f) f / f4 else 1.0f
        // For example, a scale of 1.5 with a current centroid size of 120 against a previous 100
        // gives 1.8, which is then clamped to maxScale.
        val f5: Float = (IxbeTorFragment.readFloat(zoomScale) * ratio).coerceIn(
            ClosedFloatRange(minScale, maxScale),
        )
        zoomScale.floatValue = f5

        // At exactly 1.0 the image is unzoomed, so the pan is reset to the origin rather than
        // kept.
        if (IxbeTorFragment.readFloat(zoomScale) == 1.0f) {
            IxbeTorFragment.updateFloat(0f, offsetX)
            IxbeTorFragment.assignFloat(0f, offsetY)
        } else {
            val l: Offset = i_.calculateCentroid(true)
            // Unspecified means no pointer could supply a centroid, so this event pans by zero.
            val d: Offset = if (l == Offset.Unspecified) {
                Offset.Zero
            } else {
                l - i_.calculateCentroid(false)
            }

            val k: Size = sizeState.value
            val min: Float = minOf(k.width, k.height)
            // For example, a scale of 2 on a 400x300 view gives (2-1)*300/2 = 150, so each offset
            // is held within -150..150.
            val f7: Float = (IxbeTorFragment.readFloat(zoomScale) - 1) * min / 2f

            val coerceInRange = ClosedFloatRange(-f7, f7)
            offsetXBounds.value = coerceInRange
            offsetYBounds.value = coerceInRange

            val f8: Float = IxbeTorFragment.currentFloat(offsetX) + d.x
            IxbeTorFragment.updateFloat(f8.coerceIn(offsetXBounds.value), offsetX)

            val f9: Float = offsetY.floatValue + d.y
            IxbeTorFragment.assignFloat(f9.coerceIn(offsetYBounds.value), offsetY)
        }

        // Any pressed pointer, not only the first one, keeps the gesture going.
        val anySelected = i_.changes.any { p -> p.pressed }

        // Keep handling events while a pointer is down and the pager stays on the same page
        if (anySelected && initialPage == pagerState.currentPage) {
            layoutInfo = awaitPointerEvent()
            continue
        }

        return
    }
}

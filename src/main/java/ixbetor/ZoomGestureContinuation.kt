package ixbetor

import app.ui.compose3.BaseRequestManager
import app.ui.compose3.MutableIntState
import channels.ChannelFactory
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import geometry.Offset
import geometry.PackedSize
import gestures.PointerDownAwaiter
import pager.ImageCarouselActions
import pointer.ViewportMeasurement
import pointer.ZoomScope
import rangeutil.RangeCoercion
import ranges.ClosedFloatRange

/**
 * Handles a single gesture: after the first down, each pointer event scales and pans the image. It
 * returns when no page is visible or the pager leaves initialPage.
 */
suspend fun ZoomGestureContinuation(
    scope: ZoomScope,
    minScale: Float,
    maxScale: Float,
    initialPage: Int,
    pagerState: ImageCarouselActions,
    zoomScale: BaseRequestManager,
    offsetX: BaseRequestManager,
    offsetY: BaseRequestManager,
    sizeState: MutableIntState<PackedSize>,
    offsetXBounds: MutableIntState<ClosedFloatRange>,
    offsetYBounds: MutableIntState<ClosedFloatRange>,
) {
    PointerDownAwaiter.awaitFirstDown(scope)
    var layoutInfo: ViewportMeasurement = scope.awaitPointerEvent()

    while (true) {
        val i_: ViewportMeasurement = layoutInfo
        val f: Float = ChannelFactory.centroidSize(i_, true)
        val f4: Float = ChannelFactory.centroidSize(i_, false)

        // Zoom factor of this event; 1 when either centroid size is zero
        val ratio: Float = if (f != 0.0f && f4 != 0.0f) f / f4 else 1.0f
        // Example: scale 2 and ratio 1.5 (sizes 150 over 100) give 3, which is then clamped into
        // minScale..maxScale.
        val f5: Float = RangeCoercion.coerceIn(
            IxbeTorFragment.panX(zoomScale) * ratio,
            ClosedFloatRange(minScale, maxScale),
        )
        zoomScale.floatValue = f5

        // At exactly 1.0 both offsets reset to 0, so an unzoomed image is always centred.
        if (IxbeTorFragment.panX(zoomScale) == 1.0f) {
            IxbeTorFragment.setPanY(0f, offsetX)
            IxbeTorFragment.setPanX(0f, offsetY)
        } else {
            val l: Long = ChannelFactory.centroid(i_, true)
            // An unspecified centroid gives no pan for this event.
            val d: Long = if (Offset.isEqual(l, Offset.Unspecified)) {
                Offset.Zero
            } else {
                Offset.minus(l, ChannelFactory.centroid(i_, false))
            }

            val k: PackedSize = sizeState.value
            val min: Float = minOf(PackedSize.width(k.packedValue), PackedSize.height(k.packedValue))
            // The allowed pan is half the extra size over the shorter side. Scale 3 with a shorter
            // side of 400 gives (3 - 1) * 400 / 2 = 400, so offsets stay within -400..400.
            val f7: Float = (IxbeTorFragment.panX(zoomScale) - 1) * min / 2f

            val coerceInRange = ClosedFloatRange(-f7, f7)
            // Both axes share one range, derived from the shorter side.
            offsetXBounds.value = coerceInRange
            offsetYBounds.value = coerceInRange

            // The offset is clamped against the newly computed bounds, so reducing the zoom pulls
            // an existing offset back inside.
            val f8: Float = IxbeTorFragment.getPanY(offsetX) + Offset.x(d)
            IxbeTorFragment.setPanY(RangeCoercion.coerceIn(f8, offsetXBounds.value), offsetX)

            val f9: Float = offsetY.floatValue + Offset.y(d)
            IxbeTorFragment.setPanX(RangeCoercion.coerceIn(f9, offsetYBounds.value), offsetY)
        }

        val anySelected = i_.pages.any { p -> p.isVisible }

        // Keep handling events while a pointer is down and the pager stays on the same page
        if (anySelected && initialPage == pagerState.currentPage) {
            layoutInfo = scope.awaitPointerEvent()
            continue
        }

        return
    }
}

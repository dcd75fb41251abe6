/*
 * A function object whose integer tag picks one of two drawing routines. Tag 0 draws the node's
 * content and then draws the image held in an ObjectRef, shifted by a TranslatePoint. Any other
 * tag draws a circular progress arc with a triangular arrowhead, sized from a PullState's position
 * relative to its threshold. The second routine nests two save/rotate blocks on the canvas, an
 * outer one for the whole indicator and an inner one for the arrow. They are undone in reverse
 * order so the canvas leaves in the state it arrived in.
 */
package app.dispatch

import app.draw.ContentScope
import app.draw.DrawScopeHelper
import app.draw.StrokeStyle
import app.geometry.PackedOffset
import app.geometry.SizeMath
import app.geometry.TranslatePoint
import app.graphics.AndroidPathShape
import app.graphics.ImageSource
import app.graphics.PaintFilter
import app.graphics.PathShape
import app.nodes.NodeDrawScope
import app.refresh.LoaderConstants
import app.refresh.PullState
import app.runtime.StateValue
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The four payload fields are cast differently per tag. For tag 0 they are a TranslatePoint, an
 * ObjectRef holding an ImageSource, a packed offset and a PaintFilter. For other tags they are a
 * PullState, a StateValue holding a Number, a colour value and a PathShape that must be an
 * AndroidPathShape.
 */
class CanvasDrawLambda(
    @JvmField val graphicsState: Any?,
    @JvmField val graphicsState2: Any?,
    @JvmField val offset: Long,
    @JvmField val paint: Any?,
    @JvmField val tag: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Both branches return Unit. A scope or field of the wrong type for the tag fails at the cast
     * with a ClassCastException.
     */
    override fun invoke(scope: Any?): Any? {
        when (tag) {
            0 -> {
                val drawContext = scope as ContentScope
                val nodeScope = drawContext as NodeDrawScope
                nodeScope.drawContent()
                val translate = graphicsState as TranslatePoint
                val left = translate.x
                val imageRef = graphicsState2 as Ref.ObjectRef<*>
                val pathOffset = offset
                val style = paint as PaintFilter
                val graphicsLayer = nodeScope.canvasScope
                val transform = graphicsLayer.context.transform
                val translateDy = translate.y
                // The transform is shifted only around the image draw, so drawContent above stays
                // untranslated.
                transform.translate(left, translateDy)
                DrawScopeHelper.drawPath(
                    drawContext,
                    imageRef.element as ImageSource,
                    0L,
                    pathOffset,
                    0L,
                    0.0f,
                    style,
                    0,
                    890
                )
                // This undoes the shift with the negated amounts so later drawing in the same
                // scope is not offset. It is skipped if drawPath throws.
                graphicsLayer.context.transform.translate(-left, -translateDy)
                return Unit
            }
            else -> {
                val drawScope = scope as DrawScopeHelper
                val constraintsBox = graphicsState as PullState
                // This is the pull fraction, where 1.0 means the position has reached the
                // threshold.
                val aspectRatio = constraintsBox.position() / constraintsBox.threshold()
                val size = LoaderConstants.size
                // Fractions up to 0.4 give 0, and 1.0 or more gives 1. For example, a fraction of
                // 0.7 gives (0.7 - 0.4) * 5 / 3 = 0.5.
                val progressOuter = Math.max(Math.min(1.0f, aspectRatio) - 0.4f, 0.0f) * 5 / 3
                // Only the part of the fraction beyond 1 counts here, clamped to 0..2. A fraction
                // of 0.7 gives 0, and 1.5 gives 0.5.
                val overshoot = (Math.abs(aspectRatio) - 1.0f).coerceIn(0.0f, 2.0f)
                // With overshoot o the added term is o - o²/4, which rises to 1 at o = 2. Worked
                // at 0.7 with progressOuter 0.5: (0.2 - 0.25 + 0) * 0.5 = -0.025, so the start
                // angle is -9 degrees.
                val relativeProgressY =
                    (0.4f * progressOuter + -0.25f + (overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4)) * 0.5f
                val fullCircle = 360f
                val prevMaxY = relativeProgressY * fullCircle
                // The arc end lies 0.8 * progressOuter of a turn after its start. At 0.7: (0.4 -
                // 0.025) * 360 = 135 degrees, giving a 144 degree sweep.
                val currentMaxY = (0.8f * progressOuter + relativeProgressY) * fullCircle
                val arrowScale = Math.min(1.0f, progressOuter)
                val progressValue = ((graphicsState2 as StateValue).value as Number).toFloat()
                val color = offset
                val stylePaint = paint as PathShape

                // Rotate the whole indicator around the centre
                val pivot = drawScope.center()
                val drawScope2 = drawScope.drawFrame()
                val density2 = drawScope2.size()
                // This outer save is matched by the restore and setSize at the end, after the
                // inner block has been closed.
                drawScope2.canvas().save()
                drawScope2.transform.rotate(relativeProgressY, pivot)

                val aData = drawScope.toPx(LoaderConstants.arcRadius)
                val padding = LoaderConstants.strokeWidth
                // Half the stroke is added to the radius so the arc's bounding box covers the
                // stroke's outer edge. The four values that follow are that box's left, top, right
                // and bottom around the scope centre.
                val aOwnerClass = drawScope.toPx(padding) / 2.0f + aData
                val aLambda = PackedOffset.xOf(SizeMath.center(drawScope.size())) - aOwnerClass
                val aClassGroup = PackedOffset.yOf(SizeMath.center(drawScope.size())) - aOwnerClass
                val aOffset = PackedOffset.xOf(SizeMath.center(drawScope.size())) + aOwnerClass
                val aPaint = PackedOffset.yOf(SizeMath.center(drawScope.size())) + aOwnerClass

                DrawScopeHelper.drawArc(
                    drawScope,
                    color,
                    prevMaxY,
                    currentMaxY - prevMaxY,
                    w_2.r(aLambda, aClassGroup),
                    SizeMath.sizeOf(aOffset - aLambda, aPaint - aClassGroup),
                    progressValue,
                    StrokeStyle(drawScope.toPx(padding), 0.0f, 2, 0, null, 26),
                    768
                )

                // Build the arrow head as a triangle at the end of the arc
                val arrowPath = stylePaint as AndroidPathShape
                // The path object comes in through the field and is rebuilt on every call. Without
                // the reset, each frame would append another triangle.
                arrowPath.reset()
                val arrowPerspectivePart = arrowPath.path
                arrowPerspectivePart.moveTo(0.0f, 0.0f)
                val arrowWidth = LoaderConstants.arrowWidth
                // The arrow's width and height both scale with arrowScale. It is 0.5 at a pull
                // fraction of 0.7, so the arrow grows in as the pull increases.
                arrowPath.lineTo(drawScope.toPx(arrowWidth) * arrowScale, 0.0f)
                arrowPath.lineTo(
                    drawScope.toPx(arrowWidth) * arrowScale / 2,
                    drawScope.toPx(LoaderConstants.arrowHeight) * arrowScale
                )

                val l1 = Math.min(aOffset - aLambda, aPaint - aClassGroup) / 2.0f
                val arrowHalfWidth = drawScope.toPx(arrowWidth) * arrowScale / 2.0f
                // Horizontally, the triangle is placed so its middle sits on the box's right edge,
                // which is centre x plus half the smaller box side. Vertically it sits half a
                // stroke below centre, before any rotation.
                val arrowStartX = PackedOffset.xOf(
                    w_2.r((aOffset - aLambda) / 2.0f + aLambda, (aPaint - aClassGroup) / 2.0f + aClassGroup)
                ) + l1 - arrowHalfWidth
                val centerY = PackedOffset.yOf(
                    w_2.r((aOffset - aLambda) / 2.0f + aLambda, (aPaint - aClassGroup) / 2.0f + aClassGroup)
                )
                val arrowStartPoint = w_2.r(arrowStartX, drawScope.toPx(padding) / 2.0f + centerY)

                val matrix = arrowPath.matrix
                matrix.reset()
                matrix.setTranslate(PackedOffset.xOf(arrowStartPoint), PackedOffset.yOf(arrowStartPoint))
                arrowPerspectivePart.transform(matrix)
                arrowPerspectivePart.close()

                val arrowPivot = drawScope.center()
                val drawContext4 = drawScope.drawFrame()
                val dsState3 = drawContext4.size()
                drawContext4.canvas().save()
                // The arrow is rotated about the centre by the arc's end angle so it rides the
                // arc's leading end. It also inherits the outer rotation.
                drawContext4.transform.rotate(currentMaxY, arrowPivot)
                DrawScopeHelper.drawFilledPath(drawScope, arrowPath, color, progressValue, null, 56)
                // The inner block is closed first, then the outer one, mirroring the order in
                // which they were opened.
                drawContext4.canvas().restore()
                drawContext4.setSize(dsState3)
                drawScope2.canvas().restore()
                drawScope2.setSize(density2)
                return Unit
            }
        }
    }
}

/*
 * Draws a rounded outline split into five segments by four short ticks, with a filled rounded bar
 * from the left edge that covers a percentage of the inner width. The percentage comes from a
 * styled attribute and can be changed with setPercentageValue. It is kept across recreation inside
 * a Bundle that wraps the superclass state.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.dorredor.android.core_ui.StyleableAttrs
import com.dorredor.android.dortatia.R
import dimens.dpToPx

class PercentageBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private val barRect = RectF()

    private val cornerRadius = context.dpToPx(2f)
    private val strokeWidth = context.dpToPx(1.53f)
    private val inset = context.dpToPx(1f)
    private val strokePaint = Paint().apply {
        color = context.getColor(R.color.green)
        // Inside apply, a bare strokeWidth would mean the Paint's own property, so the view's
        // field is named explicitly.
        strokeWidth = this@PercentageBar.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val segmentCount = 5
    private val fillPaint = Paint().apply {
        color = context.getColor(R.color.yellow)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var percentage = DEFAULT_VALUE

    init {
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, StyleableAttrs.attrsE, 0, 0).apply {
                try {
                    percentage = getInteger(0, DEFAULT_VALUE)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Padding plus a small inset keeps the outline stroke from being clipped at the view's
        // edges.
        val left = paddingLeft.toFloat() + this.inset
        val right = width.toFloat() - paddingRight - this.inset
        val top = paddingTop + this.inset
        val bottom = height.toFloat() - paddingBottom - this.inset
        val percentage = this.percentage
        val cornerRadius = this.cornerRadius

        // With an inner left of 10 and right of 210, a value of 25 fills to 10 + 0.25 × 200 = 60.
        // Zero or negative values draw no fill.
        if (percentage > 0) {
            barRect.set(left, top, left + (percentage / 100f) * (right - left), bottom)
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, fillPaint)
        }
        // The outline is drawn after the fill so it stays visible on top of it.
        barRect.set(left, top, right, bottom)
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, strokePaint)

        val segmentCount = this.segmentCount
        // This gives four divider ticks for five segments. With a 200px inner width, the ticks are 40px
        // apart, starting at left minus half the stroke width. Each tick rises a third of the view
        // height from the bottom.
        val segmentWidth = ((right - left) / segmentCount)
        val lineHeightTop = bottom - (height / 3f)
        var lineLeft = left - (strokeWidth / 2)
        for (i in 0 until segmentCount - 1) {
            lineLeft += segmentWidth
            canvas.drawLine(lineLeft, bottom, lineLeft, lineHeightTop, strokePaint)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The keys used here must match the ones read in onRestoreInstanceState.
        val bundle = Bundle().apply {
            putInt("percentage", percentage)
            putParcelable("view_state", super.onSaveInstanceState())
        }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var viewState = state
        // Any other state type goes straight to the superclass, and the current percentage stays
        // as it is.
        if (viewState is Bundle) {
            percentage = viewState.getInt("percentage", DEFAULT_VALUE)
            viewState = viewState.getParcelable("view_state")
        }
        super.onRestoreInstanceState(viewState)
    }

    fun setPercentageValue(value: Int) {
        percentage = value
        // Only a redraw is requested, because the view's size does not depend on the value.
        invalidate()
    }
}

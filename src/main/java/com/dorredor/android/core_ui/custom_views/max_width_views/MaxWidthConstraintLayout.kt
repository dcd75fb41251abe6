/*
 * ConstraintLayout that caps its width at a dimension read from the first attribute of
 * StyleableAttrs.attrsD. It narrows the width spec before normal measuring runs.
 */
package com.dorredor.android.core_ui.custom_views.max_width_views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorredor.android.core_ui.StyleableAttrs

class MaxWidthConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var maxWidth: Int

    init {
        val a = context.obtainStyledAttributes(
            attrs, StyleableAttrs.attrsD)
        // Without the attribute the cap is Int.MAX_VALUE, which is never below the offered width,
        // so nothing is narrowed.
        maxWidth = a.getDimensionPixelSize(0, Int.MAX_VALUE)
        a.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Narrows only when the cap is positive and smaller than the offered width: 1080 offered
        // with a cap of 600 becomes 600, keeping the same mode.
        if (maxWidth in 1 until widthSize) {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

/*
 * Measures the image at a given width and derives the height from the drawable's aspect ratio,
 * ignoring the height spec; without a drawable, normal measuring applies.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * An image view that takes the container width and sets its height to keep the drawable's aspect ratio.
 */
class TopFitWidthImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (drawable != null) {
            var width = MeasureSpec.getSize(widthMeasureSpec)

            if (layoutParams?.width == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                width = MeasureSpec.getSize(widthMeasureSpec)
            } else {
                layoutParams?.let {
                    // A fixed positive width in the layout params takes precedence over the
                    // measure spec.
                    if (it.width > 0) width = it.width
                }
            }

            // At a width of 1080 with a 400×300 drawable, the height is 1080 × 300 / 400 = 810,
            // and any fraction rounds up.
            val height = ceil(width.toFloat() * drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat()).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

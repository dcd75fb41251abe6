/*
 * Sizes an image view so its height keeps the drawable's proportions at whatever width the parent
 * allows, and falls back to normal image-view measuring when no drawable is set.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImage @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    // Height follows the drawable's aspect ratio at the measured width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable

        if (drawable != null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Integer math multiplies before dividing and ignores the height spec: a 200x100
            // drawable at width 540 gives 100*540/200 = 270.
            val height = drawable.intrinsicHeight * width / drawable.intrinsicWidth
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

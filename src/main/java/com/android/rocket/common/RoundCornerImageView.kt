/*
 * An image view that clips its drawing to a rounded rectangle filling the whole view. The path and
 * rect are reused between draws and rebuilt in each onDraw before the clip is applied.
 */
package com.android.rocket.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundCornerImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    private val path = Path()
    /**
     * Left and top stay at zero; only right and bottom are updated.
     */
    private val rect = RectF()

    // Clips the image to a rounded rectangle whose corner radius is half the shorter side
    override fun onDraw(canvas: Canvas) {
        val smaller =
            if (this.getWidth() > this.getHeight()) this.getHeight() else this.getWidth()
        rect.right = getWidth().toFloat()
        rect.bottom = getHeight().toFloat()
        path.reset()
        // A 200 by 100 view gets a radius of 50, so its short ends become semicircles, and a
        // square view becomes a circle.
        val radius = smaller.toFloat() / 2
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        // Called after clipPath, so the image itself is drawn inside the clip.
        super.onDraw(canvas)
    }
}

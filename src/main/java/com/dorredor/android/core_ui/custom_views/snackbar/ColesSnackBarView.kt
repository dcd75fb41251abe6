/*
 * A LinearLayout row inflated from a layout, exposing its product image, count and message texts,
 * and add and subtract buttons so callers can fill them in and attach listeners. When asked to
 * animate as a ListItemEntry, it plays a scale-up bounce on the product image.
 */
package com.dorredor.android.core_ui.custom_views.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorredor.android.dortatia.R
import listitem.ListItemEntry

@Suppress("MemberVisibilityCanBePrivate")
class ColesSnackBarView(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0), ListItemEntry {

    val productImage: ImageView
    val countText: TextView
    val messageText: TextView

    val addButton: ImageButton
    val subtractButton: ImageButton

    init {
        // Adds the layout's views as children of this LinearLayout, so the findViewById calls
        // below resolve.
        inflate(context, R.layout.view_snackbar_coles, this)
        productImage = findViewById(R.id.image_product)
        countText = findViewById(R.id.txt_count)
        messageText = findViewById(R.id.message)
        addButton = findViewById(R.id.btn_add)
        subtractButton = findViewById(R.id.btn_subtract)

        // Lets the product image draw past the padding while the overshoot scales it above full
        // size.
        clipToPadding = false
    }

    override fun onItemCountChanged(itemCount: Int) {
    }


    /**
     * Grows the image from zero on both axes over 500 ms, overshooting past full size before
     * settling at a scale of 1.
     */
    override fun animateProductImage(top: Int, height: Int) {
        val animatorX = ObjectAnimator.ofFloat(productImage, View.SCALE_X, 0F, 1F)
        val animatorY = ObjectAnimator.ofFloat(productImage, View.SCALE_Y, 0F, 1F)
        val bounce = AnimatorSet()
        bounce.let { bounceX ->
            bounceX.interpolator = OvershootInterpolator()
            bounceX.duration = 500L
            bounceX.playTogether(animatorX, animatorY)
            bounceX.start()
        }
    }
}

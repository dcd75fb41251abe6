package app.ui.helpers

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.dorredor.android.dortatia.R

/**
 * Gives the view a rounded background of one colour, edged with a stroke of another.
 */
fun View.applyRoundedBackground(
    @DimenRes cornerRadiusResource: Int,
    @DimenRes strokeWidthResource: Int,
    @ColorRes strokeColorResource: Int,
    @ColorRes backgroundColorResource: Int,
) {
    background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(cornerRadiusResource)
        setColor(context.getColor(backgroundColorResource))
        setStroke(resources.getDimensionPixelSize(strokeWidthResource), context.getColor(strokeColorResource))
    }
}

/**
 * The same with a thin border, and the padding on every side.
 */
@JvmName("applyPaddedRoundedBackground")
fun applyRoundedBackground(
    view: View,
    @DimenRes cornerRadiusRes: Int,
    @DimenRes paddingRes: Int,
    @ColorRes backgroundColorRes: Int,
    @ColorRes borderColorRes: Int,
) {
    view.applyRoundedBackground(cornerRadiusRes, R.dimen.spacing_1, borderColorRes, backgroundColorRes)
    val padding = view.resources.getDimensionPixelSize(paddingRes)
    view.setPadding(padding, padding, padding, padding)
}

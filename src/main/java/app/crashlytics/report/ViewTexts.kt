package app.crashlytics.report

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * The drawable resource, tinted with the colour. Each call gets its own mutable copy.
 */
fun createIconDrawable(context: Context, drawableRes: Int, tintColor: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableRes)?.mutate()?.also { DrawableCompat.setTint(it, tintColor) }

/**
 * Shows a layout title, in its own colour when the layout gives one that parses.
 */
fun TextView.bindTitle(title: String?, textColor: String?) {
    text = title
    textColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { setTextColor(it) }
}

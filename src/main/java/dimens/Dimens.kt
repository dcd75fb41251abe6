/*
 * Converts dp values and dimension resources to pixels through the context's display metrics.
 */
package dimens

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.dimenPixels(id: Int): Int = resources.getDimensionPixelSize(id)

package screen

import android.content.Context

/**
 * The given percentage of the screen width in pixels, rounded down.
 */
fun Context.widthForPercent(percent: Int): Int = resources.displayMetrics.widthPixels * percent / 100

package dimensions

import android.content.Context

/**
 * Width in pixels of a dialog that takes percent of the screen's width.
 */
fun dialogWidth(context: Context, percent: Int): Int =
    context.resources.displayMetrics.widthPixels * percent / 100

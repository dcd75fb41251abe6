package dimens

import android.content.Context

object DimensionUtils {
    /**
     * The dimension resource in whole pixels, as used for a view's spacing.
     */
    @JvmStatic
    fun getSaveSpacing(context: Context, id: Int): Int = context.dimenPixels(id)
}

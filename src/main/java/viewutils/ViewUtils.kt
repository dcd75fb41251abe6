package viewutils

import android.content.Context
import androidx.annotation.DimenRes

/** The dimension in whole pixels. */
fun Context.resolveDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

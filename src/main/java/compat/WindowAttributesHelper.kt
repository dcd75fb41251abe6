package compat

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Window attribute changes that need a newer API level.
 */
object WindowAttributesHelper {
    /** Lets the window extend into the display cutout area along the short edges. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun updateForApi28(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

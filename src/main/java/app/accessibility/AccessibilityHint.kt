package app.accessibility

import android.content.res.Resources
import com.dorredor.android.dortatia.R

/** The hints read out for a control's double tap. */
enum class AccessibilityHint : ComposableContent {
    TICK;

    override fun getAccessibilityDescription(resources: Resources): String =
        when (this) {
            TICK -> resources.getString(R.string.accessibility_double_tap_to_tick)
        }
}

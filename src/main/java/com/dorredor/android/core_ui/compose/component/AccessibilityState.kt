package com.dorredor.android.core_ui.compose.component

import com.dorredor.android.dortatia.R

/**
 * Why a control can't be used now, with the description that is read out for it.
 */
enum class AccessibilityState(val description: Int, val enabled: Boolean) {
    DISABLED(R.string.accessibility_add_to_trolley, false),
    NOT_AVAILABLE(R.string.accessibility_add_to_trolley_product_unavailable_description, false),
    NOT_AVAILABLE_DUE_TO_LOCATION(R.string.accessibility_add_to_trolley_location_description, true),
}

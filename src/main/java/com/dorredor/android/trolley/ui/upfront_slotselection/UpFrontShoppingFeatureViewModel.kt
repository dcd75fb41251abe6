package com.dorredor.android.trolley.ui.upfront_slotselection

/**
 * Process-wide state of the upfront shopping feature.
 */
object UpFrontShoppingFeatureViewModel {
    /**
     * Set once an upfront slot has been reserved from the slot selection screen; until then back
     * from that screen closes the activity.
     */
    @JvmStatic
    var isCheckoutVisitCompleted: Boolean = false
}

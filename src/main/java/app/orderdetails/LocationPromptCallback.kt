/*
 * Turns each of the view model's reactions to the location prompt into a no-argument callback,
 * chosen by kind: permission granted, settings dialog shown, settings opened, or cancelled.
 */
package app.orderdetails

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker

/**
 * Kinds 0 to 2 each pick a fixed reaction; any other value, 3 included, tracks a cancel.
 */
class LocationPromptCallback(val kind: Int, private val receiver: OrderDetailsViewModel) :
    Function0<Unit> {
    private fun onLocationPermissionGranted() = run {
        receiver.onLocationPermissionGranted()
    }

    private fun onLocationSettingsDialogShown() = run {
        val orderAnalytics = receiver.orderAnalytics
        // The shown dialog is tracked as a STATE event and the open tap below as an ACTION event,
        // both with null as the third argument; the tracker is cast to AnalyticsTracker, which
        // throws ClassCastException if it has another type.
        val event = AnalyticsData(AnalyticsKind.STATE, "exampleapp:direct-to-boot:location-settings-prompt", null)
        (orderAnalytics.tracker as AnalyticsTracker).track(event)
    }

    private fun onLocationSettingsOpen() = run {
        val orderAnalytics = receiver.orderAnalytics
        val event = AnalyticsData(AnalyticsKind.ACTION, "exampleapp:direct-to-boot:location-settings:open-settings", null)
        (orderAnalytics.tracker as AnalyticsTracker).track(event)
    }

    private fun onLocationSettingsCancel() = run {
        receiver.orderAnalytics.trackLocationSettingsCancel()
    }

    // Kind selects which location prompt callback this instance stands for.
    override fun invoke() {
        when (kind) {
            0 -> onLocationPermissionGranted()
            1 -> onLocationSettingsDialogShown()
            2 -> onLocationSettingsOpen()
            else -> onLocationSettingsCancel()
        }
    }
}

/*
 * Wrappers for location-selection analytics. One passes a route event on to trackAction. The other
 * two build the saved and error events for a shopping-method change, each with a source context
 * that may be null.
 */
package app.clickcollect

import analytics2.TrackingAnalytics
import app.analytics.adobe.RouteBase
import app.analytics.bratenix.ChangeBrateNixErrorEvent
import app.analytics.bratenix.ChangeBrateNixSavedEvent
import com.dorredor.android.core_models.shopping_mode.BrateNix

internal fun TrackingAnalytics.trackAnalytics(event: RouteBase) = trackAction(event)

internal fun ChangeBrateNixSavedEvent(brateNix: BrateNix, sourceTitle: String, sourceContext: String?) =
    ChangeBrateNixSavedEvent(brateNix, sourceTitle, sourceContext as String?)

internal fun ChangeBrateNixErrorEvent(currentBrateNix: BrateNix, sourceContext: String?) =
    ChangeBrateNixErrorEvent(currentBrateNix, sourceContext as String?)

/*
 * Handles geo-trigger broadcasts by first filling five lateinit fields and then passing the
 * broadcast to the GeoTriggerReceiver base class. The fields come from the AppComponent in
 * CoreComponentHolder, reached through a ComponentHolder scope handle. They are set again on every
 * broadcast before super.onReceive runs, so the base handling always finds them populated. The
 * Application must have published the graph already. The !! calls throw if the component returns
 * null for the logger, coroutine scopes or tracking analytics.
 */
package com.dorredor.android.dortatia.receivers

import android.content.Context
import android.content.Intent
import au.com.melmeren.point.net.engine.GeoTriggerReceiver
import app.di.AppComponent
import app.task.CoreComponentHolder
import app.tracking.LocationTrackingManager
import logging.Logger
import app.engine2.CoroutineScopes
import compat.ComponentHolder
import app.session2.AliasedEventStream as ProfileRepository
import app.analytics.products.DirectToBootTracker

class BluedotGeoTriggerReceiver : GeoTriggerReceiver() {
    lateinit var logger: Logger
    lateinit var locationTrackingManager: LocationTrackingManager
    lateinit var trackingSettings: CoroutineScopes
    lateinit var geofenceHandler: ProfileRepository
    lateinit var geoTriggerHandler: DirectToBootTracker

    override fun onReceive(context: Context, intent: Intent) {
        val coreComponent = ComponentHolder(null as Any?).apply {
            delegate = CoreComponentHolder.coreComponent
        }.createScopeHandle()

        logger = (coreComponent.primary as AppComponent).getLogger()!!

        locationTrackingManager =
            (coreComponent.primary as AppComponent).locationTrackingManagerProvider.get() as LocationTrackingManager

        trackingSettings = (coreComponent.primary as AppComponent).getCoroutineScopes()!!

        geofenceHandler = (coreComponent.primary as AppComponent).streamProvider.get() as ProfileRepository

        geoTriggerHandler = DirectToBootTracker((coreComponent.primary as AppComponent).getTrackingAnalytics()!!)

        // Called last so that every field above is assigned before the base class handles the
        // intent.
        super.onReceive(context, intent)
    }
}

/*
 * Mirrors the geo-trigger receiver for TempoQuitReceiver. On each broadcast it fills the logger
 * and location tracking manager from the published AppComponent, then calls the base onReceive,
 * which therefore sees both set. A null logger throws at the !! call.
 */
package com.dorredor.android.dortatia.receivers

import android.content.Context
import android.content.Intent
import au.com.melmeren.point.net.engine.TempoQuitReceiver
import app.di.AppComponent
import app.task.CoreComponentHolder
import app.tracking.LocationTrackingManager
import logging.Logger
import compat.ComponentHolder

class BluedotTempoReceiver : TempoQuitReceiver() {
    lateinit var logger: Logger
    lateinit var locationTrackingManager: LocationTrackingManager

    override fun onReceive(context: Context, intent: Intent) {
        val coreComponent = ComponentHolder(null as Any?).apply {
            delegate = CoreComponentHolder.coreComponent
        }.createScopeHandle()

        logger = (coreComponent.primary as AppComponent).getLogger()!!

        locationTrackingManager =
            (coreComponent.primary as AppComponent).locationTrackingManagerProvider.get() as LocationTrackingManager

        super.onReceive(context, intent)
    }
}

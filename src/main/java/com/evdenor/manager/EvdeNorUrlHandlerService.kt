package com.evdenor.manager

import android.content.Intent
import androidx.core.app.JobIntentService
import kotlin.jvm.internal.j_2

/**
 * Opens the action URI of a timed in-app event ("evdenor_uri") once TimedEventHandler finds the
 * event inside its time window.
 */
class EvdeNorUrlHandlerService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        val uri = intent.getStringExtra("evdenor_uri")
        j_2.Y0(2, "PIOUHS oHW ${intent.getStringExtra("evdenor_event_type")}: $uri")
        EngagementManager.getInstance(applicationContext).openUrl(uri, null)
    }
}

package com.evdenor.manager

import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * Reports a notification engagement in the background: the type comes in "evdenor_engagement_type"
 * and the engagement id in "engagement_id".
 */
class EvdeNorEngagementService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        val type = intent.getIntExtra("evdenor_engagement_type", 1)
        val engagementId = intent.getStringExtra("engagement_id")
        EngagementManager.getInstance(applicationContext).trackEngagement(type, engagementId)
    }
}

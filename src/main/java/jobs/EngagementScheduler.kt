package jobs

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

/** Hands the push SDK's background work (engagement, link handling, token fetch) to its services. */
object EngagementScheduler {
    fun enqueueWork(context: Context, service: Class<out JobIntentService>, jobId: Int, work: Intent) {
        JobIntentService.enqueueWork(context, service, jobId, work)
    }

    fun schedule(context: Context, service: Class<out JobIntentService>, jobId: Int, work: Intent) {
        enqueueWork(context, service, jobId, work)
    }
}

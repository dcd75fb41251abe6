package app.background

import app.api.ApiFactory
import au.com.melmeren.point.background.NotificationRetryWorker
import au.com.melmeren.point.data.RainbowNotificationsDb
import au.com.melmeren.point.net.engine.l1_2
import au.com.melmeren.point.net.engine.m1_2
import com.google.android.play.core.assetpacks.z0_2
import work.FailureResult
import work.WorkResult

class RetryNotificationsJob(private val worker: NotificationRetryWorker) {
    suspend fun run(): WorkResult {
        val sharedClient = m1_2.j(worker.applicationContext)
        // With no URL, the job fails outright instead of retrying, and neither the service nor the
        // database is opened.
        val url = sharedClient.d() ?: return FailureResult()
        val repository = ApiFactory.createNotificationService(url)
        val db = RainbowNotificationsDb.d(worker.applicationContext)
        val saver = db.q()
        val listener = l1_2(worker.applicationContext)
        return z0_2.b(saver, repository, listener)
    }
}

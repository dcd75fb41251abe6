package app.background

import androidx.work.ListenableWorker.Result
import app.api.ApiFactory
import app.api.NotificationService
import au.com.melmeren.point.background.NotificationRetryWorker
import au.com.melmeren.point.data.RainbowNotificationsDb
import au.com.melmeren.point.net.engine.LocationStore
import au.com.melmeren.point.net.engine.MessageLogger
import dao.NotificationDao

internal class RetryNotificationsJob(private val worker: NotificationRetryWorker) {
    suspend fun run(): Result {
        val sharedClient = LocationStore.provider.getSharedClient(worker.applicationContext)
        // With no URL, the job fails outright instead of retrying, and neither the service nor the
        // database is opened.
        val url = sharedClient.notificationUrl ?: return Result.failure()
        val repository = ApiFactory.createNotificationService(url)
        val db = RainbowNotificationsDb.getInstance(worker.applicationContext)
        val saver = db.notificationDao()
        val listener = MessageLogger(worker.applicationContext)
        return retryNotifications(saver, repository, listener)
    }
}

/**
 * Re-sends the notifications kept in the database. NotificationDao has no query yet that lists the
 * stored notifications, so there is nothing to re-send and the run succeeds.
 */
private fun retryNotifications(dao: NotificationDao, service: NotificationService, logger: MessageLogger): Result {
    logger.log("Notification retry: no stored notifications can be listed")
    return Result.success()
}

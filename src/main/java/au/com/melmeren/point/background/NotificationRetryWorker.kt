/*
 * Runs RetryNotificationsJob as WorkManager background work, off the main thread on the IO
 * dispatcher, and hands the worker itself to the job.
 */
package au.com.melmeren.point.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.background.RetryNotificationsJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationRetryWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        RetryNotificationsJob(this@NotificationRetryWorker).run()
        // Reported whenever run returns without throwing.
        Result.success()
    }
}

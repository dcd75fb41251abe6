/*
 * Runs RemoteConfigJob as WorkManager background work on the IO dispatcher, and passes the worker
 * itself to the job.
 */
package au.com.melmeren.point.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.background.RemoteConfigJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        RemoteConfigJob(this@RemoteConfigWorker).run()
        // Success follows any run that returns without throwing.
        Result.success()
    }
}

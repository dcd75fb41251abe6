/*
 * Reads the stored config URL and project id, fetches the remote config, and maps the outcome to a
 * work result: failure when either value is missing, success after saving an o0_2 result, and
 * retry for any other result.
 */
package app.background

import app.crashlytics.report.BannerContentKt
import app.persistence.SdkInitializer
import au.com.melmeren.point.background.RemoteConfigWorker
import au.com.melmeren.point.net.engine.m1_2
import au.com.melmeren.point.net.engine.o0_2
import java.net.URL
import java.util.UUID
import work.FailureResult
import work.RetryResult
import work.WorkResult

class RemoteConfigJob(private val worker: RemoteConfigWorker) {
    suspend fun run(): WorkResult {
        val sharedClient = m1_2.j(worker.applicationContext)
        // URL(it) throws MalformedURLException on a malformed stored string rather than giving
        // null.
        val configUrl = sharedClient.a.getString("BDConfigUrl", null)?.let { URL(it) }
        val projectId = sharedClient.b()

        return if (configUrl == null || projectId == null) {
            FailureResult()
        } else {
            // UUID.fromString throws IllegalArgumentException if the stored id is not a valid
            // UUID.
            when (val result = SdkInitializer.fetchRemoteConfig(configUrl, UUID.fromString(projectId))) {
                is o0_2 -> {
                    BannerContentKt.saveRemoteConfig(result.a, worker.applicationContext)
                    WorkResult.success()
                }

                else -> RetryResult()
            }
        }
    }
}

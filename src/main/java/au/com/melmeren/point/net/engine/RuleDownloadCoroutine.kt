/*
 * Downloads the rule set for a WorkManager worker. It builds a rules request from the stored
 * location and posts it as JSON to the endpoint URL saved under "BDUrl". A successful response
 * body is handed to the engine's paging manager. Every outcome becomes a WorkManager Result, so
 * the status code decides between failure, retry and success, and each failure is also reported to
 * the engine.
 */
package au.com.melmeren.point.net.engine

import androidx.work.ListenableWorker.Result
import app.api.ApiFactory
import app.persistence.MoshiProvider
import au.com.melmeren.application.model.point.PointRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.CancellationException

internal class RuleDownloadCoroutine(
    private val worker: RuleDownloadWorker
) {
    suspend fun run():Result {
        val context = worker.applicationContext
        val engine = LocationEngine.getInstance(context)

        return try {
            val client = LocationStore.provider.getSharedClient(context)
            val location = client.loadLocation()
            val request = RuleDownloadWorker.buildRulesRequest(worker, context, location)

            // With no stored endpoint this throws, and the general catch below turns that into a
            // retry.
            val url = client.preferences.getString("BDUrl", null) ?: throw IllegalStateException("Endpoint url missing")

            val requestBody = MoshiProvider.moshi.adapter(PointRequest.RulesRequest::class.java).toJson(request)
                .toRequestBody("application/json".toMediaType())

            val okRequest = Request.Builder()
                .addHeader("Serialization-Type", "json")
                .url(url)
                .post(requestBody)
                .build()

            val call = ApiFactory.client.newCall(okRequest)

            // The call runs synchronously inside the coroutine, and use closes the response
            // whichever branch returns.
            val response = FirebasePerfOkHttpClient.execute(call)

            response.use { r ->
                EngineUtils.writeDebugLog("RulesDownload response: $r", context, true)
                when {

                    // A 404 or 403 is reported with a fixed code and ends the work without retry,
                    // while any other non-2xx status is retried.
                    r.code == 404 -> {
                        engine.onRuleUpdatedFailure("3")
                        Result.failure()
                    }
                    r.code == 403 -> {
                        engine.onRuleUpdatedFailure("16")
                        Result.failure()
                    }
                    r.isSuccessful.not() -> {
                            engine.onRuleUpdatedFailure(r.message)
                            Result.retry()
                    }
                    else -> {
                        // A successful response with no body is retried, not counted as success.
                        r.body?.string()?.let { res ->
                            engine.pagingManager.downloadRules(
                                res,
                                true
                            )
                            Result.success()
                        } ?: Result.retry()
                    }
                }
            }
        } catch (cancelled: CancellationException) {
            // Cancellation returns success so the work is not rescheduled. This catch must come
            // before the general Exception catch, which would otherwise take it and retry.
            EngineUtils.writeDebugLog("RuleDownload cancelled", context, true)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            EngineUtils.writeDebugLog("Exception while downloading rules $e", context, true)
            e.printStackTrace()
            engine.onRuleUpdatedFailure(e.message)
            Result.retry()
        }
    }
}

package au.com.melmeren.point.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.api.ApiFactory
import app.background.SendPointsJob
import au.com.melmeren.point.net.engine.LocationStore
import au.com.melmeren.point.net.engine.MessageLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.SearchDelegatesFactory

internal class GlobalConfigRefreshWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val logger = MessageLogger(applicationContext)
        logger.log("Refreshing GlobalConfig endpoints")

        val locationStore = LocationStore.provider.getSharedClient(applicationContext)
        // Use the stored endpoint if one was saved, otherwise fall back to the default one
        val configService = ApiFactory.createConfigService(
            locationStore.preferences.getString("BDGlobalConfigUrl", null) ?: "https://globalconfig.sdk.example/"
        )
        val searchDelegatesFactory = SearchDelegatesFactory(applicationContext)
        // SendPointsJob is built and sent inside the IO dispatcher, not on the worker's default
        // dispatcher.
        withContext(Dispatchers.IO) {
            SendPointsJob(
                locationStore,
                configService,
                searchDelegatesFactory,
                logger
            ).send()
        }
        // This always reports success once the job returns; only an exception thrown above makes
        // the run fail.
        return Result.success()
    }

}

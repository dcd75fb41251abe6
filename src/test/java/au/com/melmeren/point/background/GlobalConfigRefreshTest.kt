package au.com.melmeren.point.background

import android.location.LocationManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import au.com.melmeren.point.net.engine.LocationStore
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * §1.5 the location SDK's weekly global config refresh: the SDK's start schedules it (GLOBAL_CONFIG_WORK, every 7 days,
 * the first run after 7), and a run fetches the project's global config from the stand-in again and stores its service
 * addresses. WorkManager would start it a week on; the test builds it through WorkManager's own factory and parameters.
 */
@RunWith(AppRunner::class)
class GlobalConfigRefreshTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun refreshStoresServiceAddresses() {
        val activity = AppStart.launch(null)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val notifications = StandInApp.server.location.notifications
        assertTrue(StandInApp.idleUntil { notifications.any { "sdkInit" in it.second.toString() } })
        val work = WorkManagerImpl.getInstance(activity)
        // single() fails if the unique work is missing or has more than one entry.
        val info = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("GLOBAL_CONFIG_WORK").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // Seven days is 604,800,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(7), info.periodicityInfo!!.repeatIntervalMillis)

        val store = LocationStore.provider.getSharedClient(activity).preferences
        // A wrong BDUrl and a missing BDNotificationUrl mean the final checks pass only if the run
        // writes both; apply updates the in-memory values at once.
        store.edit().putString("BDUrl", "http://old.invalid/rules").remove("BDNotificationUrl").apply()
        val config = work.configuration
        // Uses the enqueued work's id and tags, empty input, and 0 for both the run attempt count
        // and the generation.
        val parameters = WorkerParameters(info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            config.executor, config.workerCoroutineContext, work.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(work.workDatabase, work.workTaskExecutor),
            WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor))
        // The configured factory is asked first; if it returns no worker, the class is created by
        // name.
        val worker = config.workerFactory.createWorkerWithDefaultFallback(activity, GlobalConfigRefreshWorker::class.java.name, parameters)
        // The timeout turns a hung run into a TimeoutException instead of a stuck test.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(30, TimeUnit.SECONDS))
        val expected = StandInApp.server.location.globalConfig()
        assertEquals(expected["pointApiUrl"], store.getString("BDUrl", null))
        assertEquals(expected["notificationUrl"], store.getString("BDNotificationUrl", null))
    }
}

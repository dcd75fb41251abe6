package au.com.melmeren.point.net.engine

import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * §1.5 the location SDK's crash report: a crash in the SDK's code, caught by the SDK's crash handler, is sent as a data
 * log (its stack trace, the project's API key) to the SDK's point API by DataLogWorker, which WorkManager runs at once
 * and marks succeeded once the API has answered. The test ends only then: work left running would end in a later test,
 * after the garbage collector has finalized this app's WorkManager database, and fail there.
 */
@RunWith(AppRunner::class)
class CrashDataLogTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun sdkCrashSendsDataLog() {
        val app = RuntimeEnvironment.getApplication()
        // As on a device: WorkManager runs work in the app's own process only (Robolectric leaves it unnamed).
        app.applicationInfo.processName = app.packageName
        val activity = AppStart.launch(null)
        val notifications = StandInApp.server.location.notifications
        assertTrue(StandInApp.idleUntil { notifications.any { "sdkInit" in it.second.toString() } })
        val crash = IllegalStateException("rules unreadable")
        crash.stackTrace = arrayOf(StackTraceElement(LocationEngine::class.java.name, "onLocationUpdate", "LocationEngine.java", 1))
        CrashReportingHandler(activity, null).uncaughtException(Thread.currentThread(), crash)
        val logs = StandInApp.server.location.dataLogs
        assertTrue(StandInApp.idleUntil { logs.isNotEmpty() })
        val entry = logs.single()["remoteDeviceDataLogEntry"] as Map<*, *>
        assertTrue("rules unreadable" in entry["exceptionTraceLog"].toString())
        assertEquals(LocationStore.provider.getSharedClient(activity).apiKey, entry["apiKey"])
        val work = WorkManager.getInstance(activity)
        assertTrue(StandInApp.idleUntil { work.getWorkInfosByTag(DataLogWorker::class.java.name).get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED })
    }
}

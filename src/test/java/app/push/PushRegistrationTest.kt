package app.push

import android.Manifest
import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import com.evdenor.manager.DeviceRegistrationManager
import com.evdenor.manager.PIOGCMRegistrationIntentService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Push registration: a device with Play services (the push SDK detects them through GoogleApiAvailability) whose
 * user has allowed notifications registers with the push backend; opening the app then fetches the in-app messages.
 * The shadow also gives this class its own sandbox, so the SDK (set up once per process) starts with this class's app.
 */
@RunWith(AppRunner::class)
@Config(shadows = [PushRegistrationTest.PlayServices::class])
class PushRegistrationTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Test
    fun consentedDeviceIsRegisteredAndFetchesInAppMessages() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StandInApp.graph.getAccountManagerProvider().get().setupPush()

        // The SDK queues its token job; the system runs it (Robolectric runs no jobs).
        assertNotNull(shadowOf(context.getSystemService(JobScheduler::class.java)).getPendingJob(5000))
        val service = Robolectric.buildService(PIOGCMRegistrationIntentService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent())

        val device = DeviceRegistrationManager.getDeviceId()
        assertTrue(StandInApp.idleUntil { StandInApp.server.push.registrations["stand-in"]?.containsKey(device) == true })

        // Opening the app then fetches the in-app messages (a fetch stores its time).
        AppStart.launch(null)
        val sdk = context.getSharedPreferences("evdenor_preferences", Context.MODE_PRIVATE)
        assertTrue(StandInApp.idleUntil { sdk.getString("iam_modifiedSince", null) != null })
    }
}

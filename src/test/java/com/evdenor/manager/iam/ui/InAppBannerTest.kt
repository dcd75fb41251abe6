package com.evdenor.manager.iam.ui

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import app.push.PushRegistrationTest
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.evdenor.manager.EvdeNorUrlHandlerService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * In-app message banner: opening the app fetches an app-open message and its HTML from the push backend; the SDK's
 * link job opens the message in its container, which shows it as a banner until the banner's close button is pressed
 * or a link in it is followed: the link opens in the app (a pub-web link once the push backend has resolved it).
 * The work that the SDK queues is kept for the test to run (Robolectric runs no jobs and drops their work); the shadows
 * also give the push SDK, which keeps its state in singletons, a sandbox of its own.
 */
@RunWith(AppRunner::class)
@Config(shadows = [PushRegistrationTest.PlayServices::class, InAppBannerTest.Jobs::class])
class InAppBannerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Implements(JobIntentService::class)
    class Jobs {
        companion object {
            val queued = ArrayList<Intent>()
            @Implementation @JvmStatic fun enqueueWork(context: Context, component: ComponentName, jobId: Int, work: Intent) {
                queued += work
            }
        }
    }

    @Test
    fun appOpenShowsTheInAppBannerUntilItIsClosedOrItsLinkIsFollowed() {
        val push = StandInApp.server.push
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val pubLink = "${StandInApp.server.url}pub/pacc?_ei_=e1"
        push.inAppContent["m1"] = "<html><body><a href=\"shopapp://favourites\">Fresh bread today</a> <a href=\"$pubLink\">Home</a></body></html>"
        push.pubLinks["e1"] = mapOf("mobileDeepLinkUrl" to "shopapp://home", "webLinkUrl" to "https://example.com/")
        val content = Uri.encode("${StandInApp.server.url}push/stand-in/stand-in/iamc?ei=m1")
        // An earlier app-open message whose link has only a bare flag in its query (no content to show) is passed over.
        push.inApp["stand-in"] = mutableListOf(mapOf("ei" to "m0", "p_event_action" to mapOf("event_type" to "\$ExplicitAppOpen",
            "start_ts" to "${now.minusSeconds(3600)}", "expiry_ts" to "${now.plusSeconds(3600)}",
            "action_uri" to "pio-stand-in://banner_header?preview")), mapOf("ei" to "m1", "p_event_action" to mapOf("event_type" to "\$ExplicitAppOpen",
            "start_ts" to "${now.minusSeconds(3600)}", "expiry_ts" to "${now.plusSeconds(3600)}",
            "action_uri" to "pio-stand-in://banner_header?url=$content")))

        AppStart.launch(null)
        val linkJob = { Jobs.queued.firstOrNull { it.component?.className == EvdeNorUrlHandlerService::class.java.name } }
        assertTrue(StandInApp.idleUntil { linkJob() != null })
        val service = Robolectric.buildService(EvdeNorUrlHandlerService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, linkJob())
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val link = app.nextStartedActivity.data.toString()

        val container = AppStart.launch(link) as IamContainerActivity
        val banner = container.supportFragmentManager.findFragmentByTag("PIOMessageBannerFragment") as PIOMessageBannerFragment
        assertTrue(banner.dialog!!.isShowing)
        assertTrue(shadowOf(banner.s).lastLoadDataWithBaseURL.data.contains("Fresh bread today"))

        (banner.s.parent as ViewGroup).getChildAt(1).performClick()
        assertTrue(StandInApp.idleUntil { container.isFinishing })
        assertFalse(banner.dialog?.isShowing == true)

        // The message shown again; this time its link is tapped (the web view hands the tap to its client).
        val again = AppStart.launch(link) as IamContainerActivity
        val shown = again.supportFragmentManager.findFragmentByTag("PIOMessageBannerFragment") as PIOMessageBannerFragment
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(shown.s).webViewClient.shouldOverrideUrlLoading(shown.s, "shopapp://favourites"))
        val opened = generateSequence { app.nextStartedActivity }.first { it.dataString == "shopapp://favourites" }
        assertEquals(MainActivity::class.java.name, again.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        assertTrue(StandInApp.idleUntil { again.isFinishing })

        // Once more; its pub-web link is first resolved by the push backend, and the app link that it names opens.
        val third = (AppStart.launch(link) as IamContainerActivity).supportFragmentManager
            .findFragmentByTag("PIOMessageBannerFragment") as PIOMessageBannerFragment
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(third.s).webViewClient.shouldOverrideUrlLoading(third.s, pubLink))
        val started = ArrayList<Intent>()
        assertTrue(StandInApp.idleUntil { started += generateSequence { app.nextStartedActivity }; started.any { it.dataString == "shopapp://home" } })
    }
}

package com.dorredor.android.feedback.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * F20 / deep links: the contactUs link (what the "Contact us" buttons of error views start) opens the feedback form
 * through the main activity's link resolver and the main graph.
 */
@RunWith(AppRunner::class)
class ContactUsLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun contactUsOpensTheFeedbackForm() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.deeplink_feedback_contactus)))
        activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, link)
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.feedback_navigation })
        assertTrue(StandInApp.idleUntil { activity.findViewById<android.view.View>(R.id.submit_button)?.isShown == true })
        assertEquals(FeedbackFragment::class.java, host.childFragmentManager.primaryNavigationFragment?.javaClass)
    }
}

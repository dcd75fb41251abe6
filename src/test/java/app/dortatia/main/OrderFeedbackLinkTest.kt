package app.dortatia.main

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Order collection feedback: the collectionOrderFeedback link (what the order widget's "Leave feedback" sends) runs
 * StartPolling, which asks the survey (MedalliaFormManager) to show its form, and opens no screen: the survey SDK's
 * stand-in shows the form over the main screen.
 */
@RunWith(AppRunner::class)
class OrderFeedbackLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun feedbackLinkShowsTheSurveyForm() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen takes links
        val activity = AppStart.launch(null) as MainActivity
        assertTrue(StandInApp.idleUntil { !activity.viewModel.configState.value })
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val screen = host.navController.currentDestination?.id
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.deeplink_order_collection_feedback)))
        activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, link)

        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val form = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Form 6729", form.text.toString())
        assertEquals(screen, host.navController.currentDestination?.id)
    }
}

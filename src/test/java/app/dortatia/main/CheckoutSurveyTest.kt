package app.dortatia.main

import android.content.Intent
import android.view.View
import app.checkout5.CheckoutType
import app.rating2.IsRatingPromptAbsent
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.dorredor.android.rating.ui.RatingPromptDialog
import com.dorredor.android.rating.ui.RatingPromptHost
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/**
 * Checkout survey: with the checkout survey switched off (the flag service serves it on), finishing the checkout
 * (Done, then the notification prompt's Not now) passes CheckoutSurveyFilter and the app's own rating prompt shows; its
 * negative answer is kept and asks for feedback: the prompt closes and the contactUs link opens the feedback form.
 */
@RunWith(AppRunner::class)
class CheckoutSurveyTest {
    companion object {
        private const val FLAG = "featureFlag.dev-checkout-survey"
        @BeforeClass @JvmStatic fun start() { StandInApp.start(); System.setProperty(FLAG, "false") }
        @AfterClass @JvmStatic fun stop() { StandInApp.stop(); System.clearProperty(FLAG) }
    }

    @Test
    fun finishedCheckoutShowsTheRatingPrompt() {
        val run = CheckoutRun()
        run.placeOrder()
        val main = (run.activity as MainActivity).viewModel
        assertNull(main.pendingDialog.value)
        assertTrue(run.clickText("Done"))
        assertTrue(StandInApp.idleUntil { run.texts().contains("Not now") })
        assertTrue(run.clickText("Not now"))
        assertTrue(StandInApp.idleUntil { main.pendingDialog.value != null })
        val host = { run.activity.supportFragmentManager.findFragmentByTag("FEEDBACK_FUNNELING_DIALOG_TAG") as RatingPromptHost? }
        val prompt = { host()?.childFragmentManager?.findFragmentByTag("ratingPromptDialogTag") as RatingPromptDialog? }
        assertTrue(run.waitFor { prompt()?.dialog?.isShowing == true })
        prompt()!!.dialog!!.findViewById<View>(R.id.rating_negative_button).performClick()
        assertTrue(run.waitFor { host() == null && main.pendingDialog.value == null })
        val graph = StandInApp.graph // the answer is kept: CheckoutSurveyFilter holds back the next checkout's prompt
        assertTrue(run.waitFor { !runBlocking { IsRatingPromptAbsent(graph.termsManager(), CheckoutType.NATIVE_CHECKOUT)(this) } })
        val link = shadowOf(run.activity).nextStartedActivity
        assertEquals(run.activity.getString(R.string.deeplink_feedback_contactus), link.dataString)
        run.activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(run.activity, link)
        assertTrue(run.waitFor { run.host.navController.currentDestination?.id == R.id.feedback_navigation })
    }
}

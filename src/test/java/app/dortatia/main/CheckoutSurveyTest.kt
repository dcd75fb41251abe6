package app.dortatia.main

import com.dorredor.android.dortatia.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/**
 * F23 checkout survey: with the checkout survey switched off (the flag service serves it on), finishing the checkout
 * (Done, then the notification prompt's Not now) passes CheckoutSurveyFilter and the app's own rating prompt is posted.
 */
@RunWith(AppRunner::class)
class CheckoutSurveyTest {
    companion object {
        private const val FLAG = "featureFlag.dev-checkout-survey"
        @BeforeClass @JvmStatic fun start() { StandInApp.start(); System.setProperty(FLAG, "false") }
        @AfterClass @JvmStatic fun stop() { StandInApp.stop(); System.clearProperty(FLAG) }
    }

    @Test
    fun finishedCheckoutPostsTheRatingPrompt() {
        val run = CheckoutRun()
        run.placeOrder()
        val main = (run.activity as MainActivity).viewModel
        assertNull(main.pendingDialog.value)
        assertTrue(run.clickText("Done"))
        assertTrue(StandInApp.idleUntil { run.texts().contains("Not now") })
        assertTrue(run.clickText("Not now"))
        assertTrue(StandInApp.idleUntil { main.pendingDialog.value != null })
    }
}

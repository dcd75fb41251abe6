package app.checkout4

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.payment.PaymentVerificationActivity
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.AppRunner
import start.CheckoutRun
import start.ComposeInput
import start.StandInApp

/**
 * Place order with 3-D Secure: when the card's issuer asks for a challenge, Place order opens the verification page
 * with the issuer's HTML; confirming there (the page's link back to the app) places the order with the transaction.
 * Cancelling there leaves the order unplaced, with the server's refusal in a dialog.
 */
@RunWith(AppRunner::class)
class PaymentVerificationTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** Places the order over the card's challenge limit and answers the issuer's page with its [result] link. */
    private fun answerChallenge(run: CheckoutRun, result: String) {
        run.user.challengeAbove = 40.0 // the trolley is $45.20
        run.openSummary()
        // The summary's spinner turns until the order is placed and keeps Robolectric's looper drawing frames for ever;
        // the screens are read by their state meanwhile, with frames held.
        ShadowChoreographer.setPaused(true)
        assertTrue(run.clickText("Place order"))
        assertTrue(run.waitFor { shadowOf(run.activity).peekNextStartedActivityForResult() != null })
        val started = shadowOf(run.activity).nextStartedActivityForResult
        assertEquals(PaymentVerificationActivity::class.java.name, started.intent.component!!.className)

        val page = Robolectric.buildActivity(PaymentVerificationActivity::class.java, started.intent).setup().get()
        val html = started.intent.getStringExtra("3DS_INPUT")!!
        val link = Regex("href=\"([^\"]*result=$result)\"").find(html)!!.groupValues[1]
        val webView = (page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as WebView
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(page.isFinishing)
        shadowOf(run.activity).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    @Test
    fun confirmedChallengePlacesTheOrder() {
        val run = CheckoutRun()
        answerChallenge(run, "SUCCESS")
        assertTrue(run.waitFor { run.host.navController.currentDestination?.id == R.id.orderConfirmFragment })
        ShadowChoreographer.setPaused(false)
        assertEquals(1, run.user.orders.size)
    }

    /** A cancelled challenge: the server refuses the unverified order and the summary offers the way back to payment. */
    @Test
    fun cancelledChallengeOffersReturnToPayment() {
        val run = CheckoutRun()
        val placed = run.user.orders.size
        answerChallenge(run, "FAILURE")
        val summary = (run.top() as OrderSummaryFragment).viewModel // the summary screen's own
        assertTrue(run.waitFor { (summary.mutableViewState.value as OrderSummaryViewState).dialog != null })
        ShadowChoreographer.setPaused(false)
        assertTrue(ComposeInput.waitFor(run.activity, "Payment not verified") && ComposeInput.waitFor(run.activity, "Return to payment"))
        assertEquals(placed, run.user.orders.size)
    }
}

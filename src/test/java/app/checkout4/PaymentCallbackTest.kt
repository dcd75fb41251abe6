package app.checkout4

import android.content.Intent
import android.net.Uri
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/**
 * Payment page callbacks: back from the payment-method web page, the checkout/paymentUpdated link reloads the
 * order summary (the new card shows), and checkout/paymentError shows the error dialog.
 */
@RunWith(AppRunner::class)
class PaymentCallbackTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun paymentLinksRefreshOrReportTheSummary() {
        val run = CheckoutRun()
        run.openSummary()
        run.user.cardScheme = "Mastercard"
        run.user.cardLast4 = "5100"
        fun link(uri: String) = run.activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(run.activity, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        link("shopapp://checkout/paymentUpdated")
        assertTrue(run.waitFor { run.texts().contains("Ending in 5100") })

        link("shopapp://checkout/paymentError?type=generic")
        val summary = (run.top() as OrderSummaryFragment).viewModel // the summary screen's own
        assertTrue(run.waitFor { (summary.mutableViewState.value as OrderSummaryViewState).dialog != null })
    }
}

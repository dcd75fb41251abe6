package com.dorredor.android.transactionHistory.details

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Payment meta: with the payment details page on (flag DEV_TRANSACTION_DETAILS_PAYMENT_META, on by the app's
 * settings), the receipt lists its payment, and tapping the card payment opens the card's details page.
 */
@RunWith(AppRunner::class)
class PaymentMetaTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun cardPaymentOpensItsDetails() {
        check(StandInApp.signIn())
        StandInApp.shopInStore("0401")
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = TransactionHistoryDetailsItem(TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle("T100001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(ComposeInput.waitFor(activity, "Basmati Rice 1kg"))
        // The payments sit below the items: scroll the receipt down.
        ComposeInput.scrollDown(activity, 5000f)
        assertTrue(ComposeInput.waitFor(activity, "Visa"))
        ComposeInput.click(activity, "Visa")

        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.transactionHistoryDetailsMetadataFragment })
        assertTrue(ComposeInput.waitFor(activity, "**** **** **** 4242"))
    }
}

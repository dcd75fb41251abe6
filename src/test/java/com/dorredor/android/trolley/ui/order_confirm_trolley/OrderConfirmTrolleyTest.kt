package com.dorredor.android.trolley.ui.order_confirm_trolley

import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/** Confirmed-order items: View trolley on the confirmation lists what was ordered, with quantities and line totals. */
@RunWith(AppRunner::class)
class OrderConfirmTrolleyTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun viewTrolleyListsTheOrderedItems() {
        val run = CheckoutRun()
        run.placeOrder()
        assertTrue(run.clickText("View trolley"))
        assertTrue(StandInApp.idleUntil { run.host.navController.currentDestination?.id == R.id.order_confirm_trolley_navigation })
        val shown = listOf("12 items in your order", "10 items", "$39.00", "2 items", "$6.20")
        run.waitFor { run.texts().containsAll(shown) } // the ordered items load after the screen opens
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(shown))
    }
}

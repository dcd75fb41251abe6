package com.dorredor.android.trolley.ui.order_summary

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/** Order summary: a promo code applied on the order summary takes its amount off the order; Remove takes it back. */
@RunWith(AppRunner::class)
class OrderSummaryTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun promoCodeAppliesAndComesOff() {
        val run = CheckoutRun()
        run.shop.promoCodes["SAVE5"] = 5.0
        run.openSummary()
        // Typed in lower case, yet the server ends up with SAVE5, so the code's case is normalised
        // on the way.
        run.type("save5")
        assertTrue(run.clickText("Apply"))
        assertTrue(run.waitFor { run.texts().contains("-$5.00") })
        assertEquals("SAVE5", run.user.promoCode)
        assertTrue(run.clickText("Remove"))
        // Waits for the discount line to disappear before checking that the server cleared the
        // code.
        assertTrue(run.waitFor { !run.texts().contains("-$5.00") })
        assertNull(run.user.promoCode)
    }
}

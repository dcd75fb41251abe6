/*
 * Uses CheckoutRun to open the checkout and tap the delivery button of the mode toggle. It then
 * follows the address book that opens: run.top() is polled to tell which fragment is showing, and
 * ComposeInput drives the address book's Compose rows by their visible text. It finally checks the
 * label shown and the mode stored for the server's user.
 */
package com.dorredor.android.trolley.ui.checkout

import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.CheckoutRun
import start.ComposeInput
import start.StandInApp
import start.TrolleyTab

/** Checkout, change method: a click & collect customer taps Delivery, picks an address in the book and is back in the checkout delivering there. */
@RunWith(AppRunner::class)
class CheckoutMethodChangeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun settle() = TrolleyTab.settle()

    @Test
    fun deliveryToggleThenAddressSetsDelivery() {
        val run = CheckoutRun()
        run.openCheckout().viewBinding!!.brateNixToggle.binding.deliveryButton.performClick()
        assertTrue(run.waitFor { run.top() is DeliveryAddressBookV2Fragment })
        assertTrue(ComposeInput.waitFor(run.activity, "Home"))
        // Home is selected first; Set address then confirms that choice.
        ComposeInput.click(run.activity, "Home")
        ComposeInput.click(run.activity, "Set address")

        // The == true compares a nullable Boolean, so polling goes on while another screen is on
        // top.
        assertTrue(run.waitFor { (run.top() as? CheckoutFragment)?.viewBinding?.deliveryOptionsContainer?.isShown == true })
        assertTrue(run.waitFor { "Delivery to Home" in run.texts() })
        // The server's user holds the mode as the string "delivery".
        assertEquals("delivery", run.user.brateNix)
    }
}

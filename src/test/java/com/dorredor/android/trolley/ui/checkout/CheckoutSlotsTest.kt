/*
 * Two checkout tests, both run through CheckoutRun. One picks the second listed slot and the No
 * bags option, continues, and checks the reserved slot time and bagging id on the server. The
 * other opens the Evening group, taps the Green slot tag, and waits for CheckoutSlotTagBottomSheet
 * to appear among the nav host's child fragments with its explanation text.
 */
package com.dorredor.android.trolley.ui.checkout

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.CheckoutRun
import start.StandInApp

/** Checkout and slot tags: the checkout screen over the stand-in's collection slots. */
@RunWith(AppRunner::class)
class CheckoutSlotsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pickedSlotAndBaggingAreReserved() {
        val run = CheckoutRun()
        val checkout = run.openCheckout()
        // Index 1 is the second slot row; the assertions below expect it to be the 10:00am -
        // 12:00pm slot.
        checkout.viewBinding!!.slotSelectorRecycler.getChildAt(1).performClick()
        // Lets the slot click take effect before the bagging text is searched for.
        run.settle()
        assertTrue(run.clickText("No bags"))
        checkout.viewBinding!!.continueButton.performClick()
        // reservedSlot stays null until the reserve reaches the server, so the assertions wait for
        // it.
        assertTrue(StandInApp.idleUntil { run.user.reservedSlot != null })
        assertEquals("10:00am - 12:00pm", run.user.reservedSlot!!.time)
        assertEquals("bagless", run.user.baggingOptionId)
    }

    @Test
    fun slotTagOpensItsInfoSheet() {
        val run = CheckoutRun()
        run.openCheckout()
        assertTrue(run.clickText("Evening"))
        assertTrue(run.clickText("Green slot"))
        assertTrue(StandInApp.idleUntil { run.host.childFragmentManager.fragments.any { it is CheckoutSlotTagBottomSheet } })
        // single() fails if the sheet was added twice or not at all.
        val sheet = run.host.childFragmentManager.fragments.filterIsInstance<CheckoutSlotTagBottomSheet>().single()
        assertTrue(run.waitFor { run.texts(sheet.requireView()).contains("A van is already in your area at this time, so this slot saves a trip.") })
    }
}

/*
 * Reserves a slot through CheckoutRun, which leaves the trolley review on top, and taps its
 * not_allow_substitute control. It then continues, and checks that the order summary destination
 * is reached and that the server's user has substitution set to substituteNone.
 */
package com.dorredor.android.trolley.ui.trolley_review

import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/** Trolley review: after the reserve, choosing no substitutes for the whole trolley and continuing sends the choice. */
@RunWith(AppRunner::class)
class TrolleyReviewTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun noSubstitutesReachesTheOrder() {
        val run = CheckoutRun()
        run.reserve()
        // top() and findViewById are forced non-null, so the test fails at once if the review or
        // its control is missing.
        run.top()!!.requireView().findViewById<android.view.View>(R.id.not_allow_substitute)!!.performClick()
        run.settle()
        assertTrue(run.clickText("Continue"))
        // The summary destination is awaited before the substitution is read from the server's
        // user.
        assertTrue(StandInApp.idleUntil { run.host.navController.currentDestination?.id == R.id.orderSummaryFragment })
        assertEquals("substituteNone", run.user.substitution)
    }
}

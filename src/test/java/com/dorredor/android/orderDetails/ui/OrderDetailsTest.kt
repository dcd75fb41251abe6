package com.dorredor.android.orderDetails.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import backend.Slot
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsNavigationItem
import com.dorredor.android.dortatia.R
import java.time.Instant
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Click & collect order details: a ready order shows its stage and status text; "I've arrived" tells the server. A
 * collected order's "Leave feedback" opens the feedback survey.
 */
@RunWith(AppRunner::class)
class OrderDetailsTest {
    companion object {
        /**
         * The server is shared by both tests, which add orders under the ids ORD1 and ORD3.
         */
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun readyOrderIsMarkedArrived() {
        val shop = StandInApp.server.shop
        // The slot at CC01 ends an hour from now, and the order is ready.
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC01", null, "0401", Instant.now().plusSeconds(3600))
        val order = backend.Order("ORD1", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        shop.testUser.orders += order
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = OrderDetailsNavigationItem(OrderDetailsBundle("ORD1"))
        host.navController.navigate(item.requestCode, item.extras)
        // Waits for the stage title, the status text and the button together.
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("Ready for collection",
            "Your order is ready to collect.", "I've arrived")) })

        find(activity.window.decorView, "I've arrived")!!.performClick()
        // Waits for any status and then checks it equals "arrived", so a different status fails
        // with its value in the message.
        assertTrue(StandInApp.idleUntil { order.collectionStatus != null })
        assertEquals("arrived", order.collectionStatus)
    }

    /**
     * A collected order's "Leave feedback" shows the survey form (MedalliaFormManager; the SDK stand-in's dialog). When
     * the form can't be shown (no activity in front), the screen shows the survey error bar, and its "Try again" shows
     * the form.
     */
    @Test
    fun leaveFeedbackShowsTheFormAndItsErrorBarRetries() {
        val shop = StandInApp.server.shop
        // This slot ended an hour ago, and the order's status is collected.
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC01", null, "0401", Instant.now().minusSeconds(3600))
        shop.testUser.orders += backend.Order("ORD3", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "collected")
        assertTrue(StandInApp.signIn())
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: no onboarding ends the main screen
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = OrderDetailsNavigationItem(OrderDetailsBundle("ORD3"))
        host.navController.navigate(item.requestCode, item.extras)
        // Waits for the button, because find returns null until the button is shown.
        assertTrue(StandInApp.idleUntil { find(activity.window.decorView, "Leave feedback") != null })

        find(activity.window.decorView, "Leave feedback")!!.performClick()
        // The form counts as shown once the latest dialog is showing.
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val form = ShadowDialog.getLatestDialog()
        // The dialog's message view carries the form's label.
        assertEquals("Form 6729", form.findViewById<TextView>(android.R.id.message).text.toString())

        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Only pauses the activity: its views stay, so the button can still be found and tapped.
        instrumentation.callActivityOnPause(activity)
        find(activity.window.decorView, "Leave feedback")!!.performClick()
        assertTrue(StandInApp.idleUntil { find(activity.window.decorView, "We couldn't load the survey.") != null })

        // The activity is resumed before "Try again", so the retry has an activity in front.
        instrumentation.callActivityOnResume(activity)
        find(activity.window.decorView, "Try again")!!.performClick()
        // The retry must show a dialog other than the first form, and that dialog must be showing.
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog().let { it != form && it.isShowing } })
    }

    /**
     * Returns the first shown TextView whose text equals the label, searching depth-first, or
     * null.
     */
    private fun find(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}

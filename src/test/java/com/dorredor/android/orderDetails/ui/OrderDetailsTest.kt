package com.dorredor.android.orderDetails.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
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
import start.AppRunner
import start.AppStart
import start.StandInApp

/** F11 click & collect order details: a ready order shows its stage and status text; "I've arrived" tells the server. */
@RunWith(AppRunner::class)
class OrderDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun readyOrderIsMarkedArrived() {
        val shop = StandInApp.server.shop
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC01", null, "0401", Instant.now().plusSeconds(3600))
        val order = backend.Order("ORD1", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        shop.testUser.orders += order
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = OrderDetailsNavigationItem(OrderDetailsBundle("ORD1"))
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("Ready for collection",
            "Your order is ready to collect.", "I've arrived")) })

        find(activity.window.decorView, "I've arrived")!!.performClick()
        assertTrue(StandInApp.idleUntil { order.collectionStatus != null })
        assertEquals("arrived", order.collectionStatus)
    }

    private fun find(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}

package com.dorredor.android.orderDetails.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.Slot
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsNavigationItem
import com.dorredor.android.core_permissions.PermissionsActivity
import com.dorredor.android.dortatia.R
import java.time.Instant
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Location permission for a ready order at a geo-enabled collection point: order details asks for location
 * ("Turn on location"), the permission screen requests coarse and fine location, and once granted the order
 * offers "I'm on my way" when the screen comes back.
 */
@RunWith(AppRunner::class)
class LocationPermissionPromptTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun grantedLocationOffersOnMyWay() {
        val shop = StandInApp.server.shop
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC02", null, "0402", Instant.now().plusSeconds(3600))
        shop.testUser.orders += backend.Order("ORD3", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        // Device location is switched on in the shadow LocationManager before order details opens,
        // leaving only the app permission ungranted.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = OrderDetailsNavigationItem(OrderDetailsBundle("ORD3"))
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("Turn on location", "I've arrived")) })
        // Before the permission is granted, the on-my-way action must be absent; this gives the
        // final check its starting state.
        assertTrue("I'm on my way" !in AppStart.visibleTexts(activity))

        // Drains every activity already started, so the peek below sees only the one the tap
        // starts.
        while (shadowOf(activity).nextStartedActivity != null) { } // onboarding, started with the app
        find(activity.window.decorView, "Turn on permission")!!.performClick()
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        // performPause, and performResume below, are called by reflection to run the activity's
        // pause and resume around the permission screen being shown.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The permission screen must request coarse location, then fine location, in that order.
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        // Permissions are granted in the shadow application before the result callback runs, so
        // checks made on resume see them; each 0 in the results is PERMISSION_GRANTED.
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        screen.onRequestPermissionsResult(2002, arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), intArrayOf(0, 0))
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "returned"))
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("I'm on my way", "Turn on notifications")) })
    }

    private fun find(view: View, label: String): View? = when {
        // Requires isShown, so a hidden view with the same text is skipped.
        view is TextView && view.text.toString() == label && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}

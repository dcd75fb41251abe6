/*
 * Drives the order-details screen of a ready click-and-collect order through the main activity,
 * against the server StandInApp keeps for the whole class. Each test adds an order to the test
 * user, signs in, launches the app, grants fine location and turns location on, then navigates to
 * the order by its id through the main nav host. The first test follows the tap to the order's
 * collection status, the tracking controller's session and the location notifications list. The
 * second test removes the SDK's stored notification address before the tap. Every wait is checked
 * through the Boolean that StandInApp.idleUntil returns, so a condition that never holds fails the
 * test.
 */
package com.dorredor.android.orderDetails.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.tracking.TrackingController
import au.com.melmeren.point.net.engine.LocationStore
import au.com.melmeren.point.net.engine.ServiceController
import backend.Slot
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsNavigationItem
import com.dorredor.android.dortatia.R
import com.google.android.gms.location.LocationResult
import java.time.Instant
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * "I'm on my way" for a ready order at a geo-enabled collection point (CC02): the order goes in transit on the
 * server, the location SDK (its config from the stand-in) starts tracking the trip, and a location fix reaches the
 * stand-in as a travel-time update; the order then offers only "I've arrived".
 */
@RunWith(AppRunner::class)
class OnMyWayTest {
    companion object {
        /**
         * Starts the server once, before the first test, so both tests add their orders to the
         * same shop; the distinct ids ORD2 and ORD3 keep the two orders apart.
         */
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun onMyWayStartsTracking() {
        val shop = StandInApp.server.shop
        // The slot ends an hour from now, so it is still open. CC02 is also the value checked
        // later as the tracker's session id and as the destinationId in the travel-time update.
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC02", null, "0402", Instant.now().plusSeconds(3600))
        // The order is kept in a val because the test reads this same object's collectionStatus
        // after the tap.
        val order = backend.Order("ORD2", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        shop.testUser.orders += order
        // Sign-in must succeed before launch, so the order details load for the test user.
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        // Permission and location are set before waiting for the SDK's start and before the tap
        // that starts tracking.
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Each entry pairs a kind (first) with a payload (second). The payload is matched through
        // its string form, and the later waits read the list as it grows.
        val notifications = StandInApp.server.location.notifications
        // Matches any notification whose payload text contains sdkInit.
        assertTrue(StandInApp.idleUntil { notifications.any { "sdkInit" in it.second.toString() } }) // the SDK has started
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = OrderDetailsNavigationItem(OrderDetailsBundle("ORD2"))
        // Opens the order's details by id, the same route for both tests.
        host.navController.navigate(item.requestCode, item.extras)
        // Both buttons must be shown before one of them is tapped.
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("I'm on my way", "I've arrived")) })

        // find returns null while the label isn't shown, so the !! fails the test at this point
        // rather than later.
        find(activity.window.decorView, "I'm on my way")!!.performClick()
        // Cast to TrackingController so the test can read its sessionId and stop it.
        val tracker = StandInApp.graph.locationTrackingManager() as TrackingController
        // Both parts must hold together: the server's status change and tracking under the
        // collection point's id.
        assertTrue(StandInApp.idleUntil { order.collectionStatus == "inTransit" && tracker.sessionId == "CC02" })
        assertTrue(StandInApp.idleUntil { "I'm on my way" !in AppStart.visibleTexts(activity) && "Bring your order number." in AppStart.visibleTexts(activity) })

        // A single fix, stamped with the current time, is handed straight to the SDK session's
        // callback in place of a real provider.
        val fix = Location("fused").apply { latitude = -37.831; longitude = 144.991; time = System.currentTimeMillis() }
        ServiceController.getInstance(activity).tempoSession.onLocationResult(LocationResult.create(listOf(fix)))
        // The update from this fix must name the order's collection point.
        assertTrue(StandInApp.idleUntil { notifications.any { it.first == "tempo" && "destinationId=CC02" in it.second.toString() } })
        tracker.stopTracking()
        // Exactly two tempo notifications: one from the fix above and one more after stopTracking.
        assertTrue(StandInApp.idleUntil { notifications.count { it.first == "tempo" } == 2 })
    }

    /** Without the location SDK's stored notification address, "I'm on my way" still moves the order on (no trip tracked). */
    @Test
    fun onMyWayWithoutNotificationUrlMovesOn() {
        val shop = StandInApp.server.shop
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC02", null, "0402", Instant.now().plusSeconds(3600))
        shop.testUser.orders += backend.Order("ORD3", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The SDK's shared store, read and edited directly below.
        val sdkStore = LocationStore.provider.getSharedClient(activity)
        // The key is removed only after it has been stored, so it is already present when removed.
        assertTrue(StandInApp.idleUntil { sdkStore.notificationUrl != null }) // the SDK has its global config
        // commit writes synchronously, so the address is gone before the tap.
        sdkStore.preferences.edit().remove("BDNotificationUrl").commit()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = OrderDetailsNavigationItem(OrderDetailsBundle("ORD3"))
        host.navController.navigate(item.requestCode, item.extras)
        // Only this button is awaited here, since no tracking is checked in this test.
        assertTrue(StandInApp.idleUntil { "I'm on my way" in AppStart.visibleTexts(activity) })

        find(activity.window.decorView, "I'm on my way")!!.performClick()
        // The screen still moves on to the collection hint with no notification address.
        assertTrue(StandInApp.idleUntil { "I'm on my way" !in AppStart.visibleTexts(activity) && "Bring your order number." in AppStart.visibleTexts(activity) })
    }

    /**
     * Depth-first search that returns the first shown TextView whose whole text equals the label,
     * or null when none matches. isShown excludes views that are hidden themselves or under a
     * hidden ancestor.
     */
    private fun find(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}

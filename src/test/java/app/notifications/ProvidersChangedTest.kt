/*
 * Seeds the server user with a ready collection order, signs in and launches the app, then toggles
 * location through Robolectric's LocationManager shadow. Each toggle is followed by an explicit
 * PROVIDERS_CHANGED broadcast, the action the app's receiver handles. The order details screen is
 * opened once, and its visible texts are polled after every change. The same open screen therefore
 * has to follow the setting off and back on.
 */
package app.notifications

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.Slot
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsNavigationItem
import com.dorredor.android.dortatia.R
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
 * Location-provider changes: the receiver registered at start publishes the location setting on
 * PROVIDERS_CHANGED, and a ready order at a geo-enabled collection point offers "I'm on my way" only while
 * location is on.
 */
@RunWith(AppRunner::class)
class ProvidersChangedTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun onMyWayFollowsTheLocationSetting() {
        val shop = StandInApp.server.shop
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC02", null, "0402", Instant.now().plusSeconds(3600))
        // The order is added to the server user before sign-in and launch, so ORD4 is on the
        // server whenever the app fetches orders.
        shop.testUser.orders += backend.Order("ORD4", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        // Fine location is granted before the first broadcast goes out, so every published setting
        // is taken with the permission already held.
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        val location = shadowOf(activity.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(true)
        activity.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = OrderDetailsNavigationItem(OrderDetailsBundle("ORD4"))
        // The item's requestCode serves as the destination id and its extras as the arguments; the
        // "ORD4" in the bundle must match the seeded order's id.
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { "I'm on my way" in AppStart.visibleTexts(activity) })

        location.setLocationEnabled(false)
        activity.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        assertTrue(StandInApp.idleUntil { "I'm on my way" !in AppStart.visibleTexts(activity) && "I've arrived" in AppStart.visibleTexts(activity) })
        location.setLocationEnabled(true)
        activity.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Turning location back on must bring the option back on the screen that is already open,
        // without navigating again.
        assertTrue(StandInApp.idleUntil { "I'm on my way" in AppStart.visibleTexts(activity) })
    }
}

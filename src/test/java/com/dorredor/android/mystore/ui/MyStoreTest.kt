/*
 * Installs MapsStandIn before launch, loads the app config and calls shopInStore("0401"), then
 * opens My Store through its navigation item and checks its texts. The hours must show first. The
 * address must show only after MapsStandIn.ready is given the fragment.
 */
package com.dorredor.android.mystore.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.more.MoreMyStoreNavigationItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.MapsStandIn
import start.StandInApp

/** My Store: the in-store shopper's store loads (no error view), with its hours and, once the map is ready, its address. */
@RunWith(AppRunner::class)
class MyStoreTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun myStoreShowsTheStore() {
        MapsStandIn.install()
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        StandInApp.shopInStore("0401")
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = MoreMyStoreNavigationItem()
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { "7:00am - 10:00pm" in AppStart.visibleTexts(activity) })
        // Checked once, straight after the hours appear, so it covers the screen as first loaded.
        assertFalse("Try again" in AppStart.visibleTexts(activity))
        // The fragment is taken from the host's primary navigation slot, so this throws if My
        // Store is not the current screen.
        MapsStandIn.ready(host.childFragmentManager.primaryNavigationFragment as MyStoreFragment)
        assertTrue(StandInApp.idleUntil { "Northgate · VIC 3990" in AppStart.visibleTexts(activity) })
    }
}

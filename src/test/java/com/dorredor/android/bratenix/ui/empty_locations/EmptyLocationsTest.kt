/*
 * Navigates straight to the empty locations destination from the main screen, using the in-store
 * setup. The test waits for the empty title in the Compose tree and taps the button. It passes
 * when the navigation controller's current destination becomes the click and collect search
 * screen.
 */
package com.dorredor.android.bratenix.ui.empty_locations

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.shopping_methods.EmptyLocationsNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** No locations available: the empty state tells the user so, and "Find a location" opens the C&C finder. */
@RunWith(AppRunner::class)
class EmptyLocationsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun findALocationOpensTheFinder() {
        // Gives the launch a known shopping state; the empty screen is then opened directly rather
        // than reached through a location search.
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = EmptyLocationsNavigationItem()
        host.navController.navigate(item.requestCode, item.extras, null)
        // The texts are looked up from resources, so the test follows the strings as they are
        // defined.
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.cnc_locations_empty_title)))
        ComposeInput.click(activity, activity.getString(R.string.cnc_locations_empty_button))
        // Polls because the navigation happens after the click has been processed.
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.cnCSearchFragment })
    }
}

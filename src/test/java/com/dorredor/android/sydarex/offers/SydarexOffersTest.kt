/*
 * Signs in, launches the app, waits for the loyalty SDK, then navigates the main nav host to the
 * offers destination and passes once the first offer's title appears on screen.
 */
package com.dorredor.android.sydarex.offers

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem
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

/** Loyalty offers: a signed-in member's offers screen lists the loyalty server's offers (/v3/members/me/offers). */
@RunWith(AppRunner::class)
class SydarexOffersTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun offersAreListed() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = SydarexOffersNavigationItem(SydarexOffersNavigationItem.SydarexOffersBundle(false))
        host.navController.navigate(item.requestCode, item.extras)
        val first = StandInApp.server.loyalty.offers.first().data["title"] as String
        // On a time-out, the failure message lists every visible text.
        assertTrue(ComposeInput.texts(activity).toString(), ComposeInput.waitFor(activity, first))
    }
}

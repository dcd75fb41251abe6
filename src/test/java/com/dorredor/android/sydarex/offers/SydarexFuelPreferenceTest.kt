package com.dorredor.android.sydarex.offers

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Loyalty offers, fuel preference: a fuel offer's details page shows the member's fuel preference toggle, and
 * choosing bonus points stores it on the loyalty server (PUT /v3/members/me/preferences/{preferenceId}).
 */
@RunWith(AppRunner::class)
class SydarexFuelPreferenceTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun fuelOfferDetailsChangeThePreference() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = SydarexOffersNavigationItem(SydarexOffersNavigationItem.SydarexOffersBundle(false))
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(ComposeInput.waitFor(activity, "4c off per litre")) // the fuel offer, with the stand-in's cents title
        ComposeInput.click(activity, "4c off per litre")
        // On a time-out, the failure message lists every visible text, which shows the screen that
        // was reached instead.
        assertTrue(ComposeInput.texts(activity).toString(), ComposeInput.waitFor(activity, "Choose your fuel offer"))
        // Read before the tap, so a later true can only come from this click and not from state
        // already on the shared server.
        assertFalse(StandInApp.server.loyalty.fuelPreferenceEnabled)
        ComposeInput.click(activity, "bonus points")
        assertTrue(StandInApp.idleUntil { StandInApp.server.loyalty.fuelPreferenceEnabled })
    }
}

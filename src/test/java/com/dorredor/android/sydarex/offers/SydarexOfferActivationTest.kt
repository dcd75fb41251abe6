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

/**
 * F14 loyalty offers, activate: "Activate now" on the member's first offer activates it on the loyalty server
 * (/v3/members/me/offers/activateOffer) and the offers screen moves it into the activated offers.
 */
@RunWith(AppRunner::class)
class SydarexOfferActivationTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun activatedOfferMovesToTheActivatedOffers() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = SydarexOffersNavigationItem(SydarexOffersNavigationItem.SydarexOffersBundle(false))
        host.navController.navigate(item.requestCode, item.extras)
        val offer = StandInApp.server.loyalty.offers.first()
        val noneActivated = activity.getString(au.com.sydarex.designsystem.R.string.sydarex_no_activated_offers_right_now)
        assertTrue(ComposeInput.waitFor(activity, offer.data["title"] as String))
        assertTrue(ComposeInput.waitFor(activity, noneActivated))
        ComposeInput.click(activity, "Activate now")
        assertTrue(StandInApp.idleUntil { offer.status == "Activated" && noneActivated !in ComposeInput.texts(activity) })
        assertTrue(offer.data["title"] as String in ComposeInput.texts(activity))
    }
}

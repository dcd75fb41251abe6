package com.dorredor.android.sydarex.offers

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Loyalty offers, activate and hide: "Activate now" on the member's first offer activates it on the loyalty server
 * (/v3/members/me/offers/activateOffer) and the offers screen moves it into the activated offers. "Hide offer" hides an
 * offer on the server (/v3/members/me/offers/hideOffer) and it leaves the offers list (hidden offers have their own link).
 */
@RunWith(AppRunner::class)
class SydarexOfferActivationTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** Each test starts with every offer available (one activates an offer, one hides one). */
    @Before fun availableOffers() = StandInApp.server.loyalty.offers.forEach { it.status = "Available" }

    @Test
    fun activatedOfferMovesToTheActivatedOffers() {
        val activity = openOffers()
        val offer = StandInApp.server.loyalty.offers.first()
        val noneActivated = activity.getString(au.com.sydarex.designsystem.R.string.sydarex_no_activated_offers_right_now)
        assertTrue(ComposeInput.waitFor(activity, noneActivated))
        ComposeInput.click(activity, "Activate now")
        assertTrue(StandInApp.idleUntil { offer.status == "Activated" && noneActivated !in ComposeInput.texts(activity) })
        assertTrue(offer.data["title"] as String in ComposeInput.texts(activity))
    }

    @Test
    fun hiddenOfferLeavesTheOffers() {
        val activity = openOffers()
        val offers = StandInApp.server.loyalty.offers
        ComposeInput.click(activity, activity.getString(R.string.sydarex_hide_offer))
        assertTrue(StandInApp.idleUntil { offers.any { it.status == "Hidden" } })
        val hidden = offers.single { it.status == "Hidden" }.data["title"] as String
        assertTrue(StandInApp.idleUntil { hidden !in ComposeInput.texts(activity) })
        assertTrue(offers.first { it.status != "Hidden" }.data["title"] in ComposeInput.texts(activity))
    }

    /** Signs the member in and opens the offers screen, once it lists the member's first offer. */
    private fun openOffers(): FragmentActivity {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = SydarexOffersNavigationItem(SydarexOffersNavigationItem.SydarexOffersBundle(false))
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(ComposeInput.waitFor(activity, StandInApp.server.loyalty.offers.first().data["title"] as String))
        return activity
    }
}

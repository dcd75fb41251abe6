package app.trolley7

import android.view.View
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp
import start.TrolleyTab

/** Start checkout and the shopping-method mismatch, through the trolley tab's view model. */
@RunWith(AppRunner::class)
class TrolleyCheckoutTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun settle() = TrolleyTab.settle()

    /**
     * With no phone number the validation answers with its dialog; with one the checkout opens (begin_checkout goes to
     * the social SDK, initialised with its collection off: it ended the app).
     */
    @Test
    fun checkoutValidatesThenOpensTheCheckout() {
        val user = StandInApp.server.shop.testUser
        val checkout = checkoutButton(10, mobile = "")
        checkout.performClick()
        assertTrue(StandInApp.idleUntil { "Check your phone number" in TrolleyTab.dialogTexts() })
        user.mobile = "0400 000 001"
        assertTrue(TrolleyTab.click("OK"))
        checkout.performClick()
        assertTrue(StandInApp.idleUntil { TrolleyTab.screen is CheckoutFragment })
    }

    /** Below the click & collect minimum ($30), checkout answers with the minimum order dialog (it did nothing). */
    @Test
    fun checkoutBelowTheMinimumShowsTheMinimumOrder() {
        checkoutButton(1).performClick()
        assertTrue(StandInApp.idleUntil { "Spend at least \$26.10 to check out." in TrolleyTab.dialogTexts() })
    }

    /**
     * An item over its limit at checkout (the server's count went past it, as a lowered limit would) is marked on its row:
     * the validation's defective items reached no row (an unchanged row was not drawn again).
     */
    @Test
    fun checkoutMarksAnItemOverItsLimit() {
        val checkout = checkoutButton(10)
        StandInApp.server.shop.testUser.trolley.getValue(1001L).qty = 25
        checkout.performClick()
        assertTrue(StandInApp.idleUntil { "Not available" in TrolleyTab.texts() })
    }

    /** A trolley kept for another collection location answers the sync with the mismatch dialog, which opens the change of method. */
    @Test
    fun trolleyOfAnotherLocationShowsTheMismatch() {
        val fragment = TrolleyTab.open(1001L to 1)
        StandInApp.server.shop.testUser.collectionLocationId = "CC02"
        // A refresh checks the trolley loaded before it and loads it again; the next one checks the one it loaded.
        fragment.viewModel.refresh()
        assertTrue(StandInApp.idleUntil { fragment.viewModel.trolleyPairsFlow.replayCache.lastOrNull()?.second?.getOrNull()?.brateNix?.locationId == "CC02" })
        // The sync reads the last loaded trolley, which the reload that the same refresh starts clears (as written): a sync
        // that loses that race shows nothing, so the test refreshes again once the reload has answered.
        assertTrue(StandInApp.idleUntil {
            val model = fragment.viewModel
            if (model.trolleyPairsFlow.replayCache.lastOrNull()?.second != null && model.dialogFlow.value == null) model.refresh()
            "Shopping method changed" in TrolleyTab.dialogTexts()
        })
        assertTrue(TrolleyTab.click("Update shopping method"))
        assertTrue(StandInApp.idleUntil { TrolleyTab.screen is ChangeBrateNixFragment })
    }

    /** The trolley tab with [quantity] of product 1001, once its checkout button is on; nothing bought before, so no missing-anything prompt. */
    private fun checkoutButton(quantity: Int, mobile: String = "0400 000 001"): View {
        StandInApp.server.shop.testUser.apply { transactions.clear(); this.mobile = mobile }
        val checkout = TrolleyTab.open(1001L to quantity).requireView().requireViewById<View>(R.id.checkout_button)
        assertTrue(StandInApp.idleUntil { checkout.isEnabled })
        return checkout
    }
}

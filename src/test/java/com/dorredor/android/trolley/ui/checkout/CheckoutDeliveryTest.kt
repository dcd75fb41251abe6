package com.dorredor.android.trolley.ui.checkout

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp
import start.TrolleyTab

/** Checkout for a delivery customer: the delivery options and instructions go with the reserved slot. */
@RunWith(AppRunner::class)
class CheckoutDeliveryTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun settle() = TrolleyTab.settle()

    @Test
    fun unattendedDeliveryAndInstructionsAreReserved() {
        val graph = StandInApp.graph
        val shop = StandInApp.server.shop
        val user = shop.testUser // delivers to its address A1
        check(StandInApp.signIn())
        val address = runBlocking { graph.profileRepository().fetchProfile() }.getOrThrow().shoppingSummary!!.delivery!!
        // The mode is set before launch, so the checkout opens already delivering to that address.
        graph.brateNixUseCase().updateBrateNix(BrateNix.Delivery(address))
        graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        // TrolleyTab.host must be set before the navigate call and the screen lookups below, which
        // go through it.
        TrolleyTab.host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { graph.appVersioningUseCase().invoke() }
        // Item quantities are put straight into the server's trolley for store 0401, not through
        // the UI.
        shop.setTrolleyQuantity(user, 1001, 10, "0401")
        shop.setTrolleyQuantity(user, 1003, 5, "0401") // above the $50 delivery minimum
        CheckoutNavigationItem(0).let { TrolleyTab.host.navController.navigate(it.requestCode, it.extras) }
        // A lambda, so each call reads the current screen's binding again rather than holding one
        // from an earlier view.
        val checkout = { (TrolleyTab.screen as CheckoutFragment).viewBinding!! }
        // The nullable casts and the ?: 0 let the wait keep polling before the checkout fragment
        // or its slot list exists; child rows mean the slots have loaded.
        assertTrue(TrolleyTab.runUntil { (TrolleyTab.screen as? CheckoutFragment)?.viewBinding?.slotSelectorRecycler?.childCount ?: 0 > 0 })
        assertTrue(checkout().deliveryOptionsContainer.isShown)

        checkout().unattendedDeliveryOption.performClick()
        checkout().deliveryInstructionsInput.setText("Leave at the back door")
        // The instructions are taken once typing pauses (500 ms).
        assertTrue(TrolleyTab.runUntil { (TrolleyTab.screen as CheckoutFragment).viewModel.checkoutState.value.deliveryOptionSelectionModel?.instruction == "Leave at the back door" })
        checkout().slotSelectorRecycler.getChildAt(0).performClick()
        // Bagging rows are waited for after the slot click, because the list is only filled once a
        // slot is picked.
        assertTrue(TrolleyTab.runUntil { checkout().baggingSelectorRecycler.childCount > 0 })
        checkout().baggingSelectorRecycler.getChildAt(0).performClick()
        checkout().continueButton.performClick()

        // The review destination is awaited before the server record is read, so the reserve has
        // been sent by then.
        assertTrue(TrolleyTab.runUntil { TrolleyTab.host.navController.currentDestination?.id == R.id.trolleyReviewFragment })
        // The server keeps the unattended choice as the plain string "unattended".
        assertEquals("unattended", user.signatureType)
        assertEquals("Leave at the back door", user.deliveryInstructions)
    }
}

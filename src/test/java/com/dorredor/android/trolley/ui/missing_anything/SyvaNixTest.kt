package com.dorredor.android.trolley.ui.missing_anything

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.dorredor.android.trolley.ui.qty_picker.TrolleyPickerBottomSheet
import org.junit.After
import search2.ProductRepository
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp
import start.TrolleyTab

/** "have you forgotten?", opened by the trolley's checkout. */
@RunWith(AppRunner::class)
class SyvaNixTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun settle() = TrolleyTab.settle()

    /** The checkout offers products bought before; one added from the screen reaches the trolley, and Continue goes on to the checkout. */
    @Test
    fun addAForgottenProductThenContinue() {
        val shop = StandInApp.server.shop
        val checkout = TrolleyTab.open(1001L to 10).requireView().requireViewById<View>(R.id.checkout_button)
        // The prompt waits out a cooldown after it was last due; an earlier test's checkout may have stored that time.
        (StandInApp.graph.getProductsRepository() as ProductRepository).generalPreferences.put("syvaNixShownTimestamp", 0L)
        assertTrue(StandInApp.idleUntil { checkout.isEnabled })
        checkout.performClick()
        assertTrue(StandInApp.idleUntil { TrolleyTab.screen is SyvaNixFragment && "Fizz Cola | 1.25L" in TrolleyTab.texts() })
        assertTrue(TrolleyTab.click("Add to trolley"))
        // The add opens the quantity picker, as on product details; one is picked.
        assertTrue(StandInApp.idleUntil { TrolleyTab.host.childFragmentManager.fragments.any { it is TrolleyPickerBottomSheet } })
        val sheet = TrolleyTab.host.childFragmentManager.fragments.filterIsInstance<TrolleyPickerBottomSheet>().single().requireView()
        assertTrue(StandInApp.idleUntil { sheet.requireViewById<RecyclerView>(R.id.trolley_list).childCount > 0 })
        sheet.requireViewById<RecyclerView>(R.id.trolley_list).getChildAt(0).performClick()
        sheet.requireViewById<View>(R.id.add_to_trolley_btn).performClick()
        assertTrue(TrolleyTab.runUntil { shop.testUser.trolley.size == 2 })
        assertTrue(TrolleyTab.click("Continue to checkout"))
        assertTrue(StandInApp.idleUntil { TrolleyTab.screen is CheckoutFragment })
    }
}

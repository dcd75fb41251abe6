/*
 * Sets the customer up as shopping in store and opens a product's details. When the product has
 * loaded, the test taps the checkout button and waits for the invalid shopping method dialog in
 * the nav host's child fragments. Its positive button must move navigation to the change shopping
 * method screen, with product details directly below it in the back stack.
 */
package com.dorredor.android.bratenix.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Invalid shopping method: shopping in store, "add to trolley" on a product opens the invalid shopping method
 * dialog, and its "change" opens the change shopping method screen in its place.
 */
@RunWith(AppRunner::class)
class InvalidBrateNixDialogTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun addingInStoreOffersToChangeTheMethod() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1014"))
        host.navController.navigate(item.requestCode, item.extras, null)
        // Waits until the view model has the product, so the button acts on a loaded product and
        // not an empty screen.
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.viewModel?.getCurrentProduct() != null })
        (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).binding!!.checkoutButton.performClick()

        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is InvalidBrateNixDialog } })
        // single() also fails if a second dialog has been added.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<InvalidBrateNixDialog>().single()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.changeBrateNixFragment })
        // Product details sits directly under the change screen, so the dialog left no back stack
        // entry of its own.
        assertEquals(R.id.product_detail_navigation, host.navController.previousBackStackEntry?.destination?.id)
    }
}

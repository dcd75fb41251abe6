package com.dorredor.android.core_product.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.l2
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Product unavailable: adding a product that the collection store has not got opens the "temporarily unavailable"
 * dialog instead of the quantity picker; Dismiss closes it.
 */
@RunWith(AppRunner::class)
class ProductUnavailableDialogTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun unavailableProductShowsTheDialog() {
        val graph = StandInApp.graph
        val shop = StandInApp.server.shop
        // Riverbend (store 0402) is out of Baby Spinach.
        val location = runBlocking { graph.cncRepository().searchCncLocations(emptyList(), "3991", "", 10.0, 5, null, null) }.locations.first().l2()
        graph.brateNixUseCase().updateBrateNix(BrateNix.VelraLix(location))
        // The server's user gets the same choice as the app: the "velraLix" string paired with
        // VelraLix above, and the location id found by the search.
        shop.testUser.brateNix = "velraLix"
        shop.testUser.collectionLocationId = location.locationId
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1014"))
        host.navController.navigate(item.requestCode, item.extras, null)
        // Waits until the view model holds a loaded product, so the checkout tap acts on product
        // 1014 and not on an empty screen.
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.viewModel?.getCurrentProduct() != null })
        (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).binding!!.checkoutButton.performClick()

        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is ProductUnavailableDialog } })
        // single() also fails the test if more than one unavailable dialog was added.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ProductUnavailableDialog>().single()
        val alert = dialog.dialog as AlertDialog
        assertTrue(alert.isShowing)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // isAdded turns false once the dismissal is committed, which shows that the positive
        // button closes the dialog.
        assertTrue(StandInApp.idleUntil { !dialog.isAdded })
    }
}

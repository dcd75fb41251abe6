/*
 * Launches the main activity without signing in and navigates to the product barcode scanner. It
 * then fires the scanner toolbar's help item directly through its menu and waits for the help
 * fragment. Last, it checks that the three tip texts show.
 */
package com.dorredor.android.productsearch.barcodescan.help.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.productsearch.barcodescan.ui.ProductBarcodeScannerFragment
import com.dorredor.android.productsearch.nav.items.product.ProductBarcodeScanNavigationItem
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Scanner help: the scanner's help menu item opens the help screen with its tips. */
@RunWith(AppRunner::class)
class ScannerHelpTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun helpShowsTheTips() {
        // No sign-in or store is set before launch for this screen.
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val scan = ProductBarcodeScanNavigationItem()
        host.navController.navigate(scan.requestCode, scan.extras)
        // The help item is fired only once the scanner is the primary fragment, because the
        // scanner's view and toolbar are needed.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductBarcodeScannerFragment })
        // performIdentifierAction runs the item's action as a tap would, with no flags.
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_product_scanner_help, 0)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductScannerHelpFragment })
        // All three tips must show at once.
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("Make sure there is enough light.",
            "Hold the barcode about 15 cm away.", "Hold your phone steady.")) })
    }
}

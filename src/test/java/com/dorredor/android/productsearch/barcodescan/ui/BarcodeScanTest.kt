/*
 * With the shopper set in store 0401 and camera permission granted, the test opens the scanner
 * from the main nav host. It checks that no rationale dialog shows. It then calls the nested
 * barcode fragment's callback with a product's barcode taken from the server's shop, and waits for
 * that product's details screen and its name.
 */
package com.dorredor.android.productsearch.barcodescan.ui

import android.Manifest
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.barcode.ui.BarcodeScannerFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productsearch.nav.items.product.ProductBarcodeScanNavigationItem
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Barcode scan: a code read by the scanner (its child's detector callback) opens that product's details. */
@RunWith(AppRunner::class)
class BarcodeScanTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun scannedCodeOpensTheProduct() {
        // The store is set before launch, so the app starts in that store.
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        // Granted right after launch, before the scanner opens, so the scanner finds the camera
        // allowed.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Loads the app config synchronously before navigating.
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val item = ProductBarcodeScanNavigationItem()
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductBarcodeScannerFragment })
        // With the camera allowed, no permission rationale is shown.
        val rationale = activity.getString(R.string.camera_rationale_dialog_message)
        // Any shown dialog that is showing and whose message matches the rationale fails this
        // check; dialogs without a message view are skipped.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView?>(android.R.id.message)?.text?.toString() == rationale })
        // The detector lives in the scanner screen's own child fragment manager, at the
        // barcodeScannerView container.
        val scanner = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.barcodeScannerView) as BarcodeScannerFragment
        // The barcode is read from product 2001 in the server's shop; !! fails if the product or
        // its barcode is missing.
        scanner.onBarcodeScanned(StandInApp.server.shop.product(2001)!!.barcode!!)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductDetailsFragment })
        // Joined into one string, so the name also matches when it is part of a longer text.
        assertTrue(StandInApp.idleUntil { "Full Cream Milk" in AppStart.visibleTexts(activity).joinToString() })
    }
}

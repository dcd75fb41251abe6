/*
 * Turns a development feature flag on through a system property and opens product details for
 * product 1001 in store 0401. It then sends the image click through the view model and checks that
 * the zoom fragment becomes primary and shows the product's brand and name. The property is set
 * before the app starts and cleared only after it stops, so it holds for the whole class.
 */
package ixbetor

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Image zoom: with DEV_MULTIPLE_IMAGES_ZOOM on, a tap on product details' image opens the zoom screen for that product. */
@RunWith(AppRunner::class)
class ImageZoomTest {
    companion object {
        private const val FLAG = "featureFlag.dev-multiple-images-zoom"
        @BeforeClass @JvmStatic fun start() { System.setProperty(FLAG, "true"); StandInApp.start() }
        @AfterClass @JvmStatic fun stop() { StandInApp.stop(); System.clearProperty(FLAG) }
    }

    @Test
    fun imageTapOpensZoom() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        // The checkout button being shown is taken as the sign that product details has loaded
        // before the image click is sent.
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.binding?.checkoutButton?.isShown == true })
        // What the image's onImageClick calls (Robolectric draws no frames to tap on).
        (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).viewModel.onImageClicked(0)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is IxbeTorFragment })
        val product = StandInApp.server.shop.product(1001)!!
        assertTrue(StandInApp.idleUntil { "${product.brand} ${product.name}" in AppStart.visibleTexts(activity) })
    }
}

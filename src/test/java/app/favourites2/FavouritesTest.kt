/*
 * Launches the signed-in app, opens a product's details through the navigation controller, taps
 * its add button and then moves to the favourites destination. The test passes once the product's
 * name and a header ending in "(1)" are both visible. Each step depends on the one before it,
 * because the later checks read what the earlier tap wrote.
 */
package app.favourites2

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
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
import start.ComposeInput
import start.StandInApp

/** Favourites: a product favourited on its details page shows on the Favourites tab under its counted header. */
@RunWith(AppRunner::class)
class FavouritesTest {
    /**
     * Starts StandInApp once before the class's tests and stops it after the last one.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun favouriteShowsOnTheFavouritesTab() {
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        // Blocks until the versioning use case returns, so navigation only begins after it.
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        // The button is reachable only once the details fragment is primary and bound; the click
        // below uses binding!! and would throw before then.
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.binding?.addFabButton?.isShown == true })
        (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).binding!!.addFabButton.performClick()
        ComposeInput.settle()
        host.navController.navigate(R.id.favourites_list)
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Farm Fresh Bananas 1kg" in AppStart.visibleTexts(activity) })
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).any { it.endsWith("(1)") } })
    }
}

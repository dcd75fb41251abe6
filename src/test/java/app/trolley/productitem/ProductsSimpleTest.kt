/*
 * Opens the simple product list with two SKUs and a title. It waits until the product card names
 * in the fragment's view match names built from the server's data, in SKU order. The test then
 * switches stores and watches the view model's loading state until a reload starts and ends, and
 * checks that the recycler view shows the same names again. A local recursive function collects
 * the card names from the view tree.
 */
package app.trolley.productitem

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.analytics.products.ShoppingContext
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import com.dorredor.android.core_models.product.GetProductsBundle
import com.dorredor.android.dortatia.R
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Simple product list: a titled list of products given by SKU shows a product card per SKU, in the list's order. */
@RunWith(AppRunner::class)
class ProductsSimpleTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun listShowsTheProducts() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Order matters: the cards must appear with 2003 before 1001, as in this list.
        val skus = listOf("2003", "1001")
        // Skus wraps the SKU list, followed by the screen title and the analytics shopping
        // context.
        val item = ProductsSimpleNavigationItem(ProductsSimpleNavigationItem.ProductsSimpleBundle(GetProductsBundle.Skus(skus), "Picked for you", ShoppingContext.BROWSE_BY_CATEGORY))
        host.navController.navigate(item.requestCode, item.extras, null)
        // Walks the view tree depth first and keeps the text of each card name view, so the order
        // of the result follows the order of the cards.
        fun names(view: View): List<String> = when {
            view is TextView && view.id == R.id.product_card_name_text_view -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { names(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shop = StandInApp.server.shop
        // Each SKU becomes "brand name | size" from the server's product. !! fails if a SKU has no
        // product.
        val expected = skus.map { shop.product(it.toLong())!! }.map { "${it.brand} ${it.name} | ${it.size}" }
        // The list lays out on a frame, so the clock moves on while waiting.
        assertTrue(StandInApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (host.childFragmentManager.primaryNavigationFragment as? ProductListSimpleFragment)?.view?.let { names(it) } == expected
        })
        // The title passed in the bundle must be among the activity's visible texts.
        assertTrue("Picked for you" in AppStart.visibleTexts(activity))

        // Shopping in another store reloads the list, which goes on showing the same products.
        val screen = host.childFragmentManager.primaryNavigationFragment as ProductListSimpleFragment
        // Records each loading value the view model posts. observeForever needs no lifecycle
        // owner.
        val loading = mutableListOf<Boolean>()
        screen.viewModel.loadingState.observeForever { loading += it }
        StandInApp.shopInStore("0402")
        // The last two values being true and then false means a load began and finished after the
        // store change.
        assertTrue(StandInApp.idleUntil { loading.takeLast(2) == listOf(true, false) })
        // Lets the UI settle after the reload before the list is checked again.
        ComposeInput.settle()
        // The list must be shown again with the same names, in the same order, after the store
        // change.
        assertTrue(StandInApp.idleUntil { screen.viewBinding.recyclerView.isShown && names(screen.viewBinding.recyclerView) == expected })
    }
}

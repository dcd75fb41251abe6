/*
 * Checks two product-details flows in the launched app, each starting from collectSignedIn. The
 * first finds the "Shop similar" footer button through Compose semantics, invokes its click
 * action, then reads the texts of ShopSimilarFragment. The second sets the shopping method to the
 * one collection location a cncRepository search returns, opens details, switches to in-store
 * while the page is open, and expects the toolbar's add-to-trolley action to raise
 * InvalidBrateNixDialog. Compose roots are reached through ViewRootForTest, which is why the
 * experimental API opt-in covers the whole file.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.productdetail

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.l2
import com.dorredor.android.bratenix.ui.InvalidBrateNixDialog
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.shopSimilar.ui.ShopSimilarFragment
import kotlinx.coroutines.runBlocking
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
 * Shop similar: for a click & collect shopper, product details' "Shop similar" button looks the product's alternatives
 * up on the server (viewAlternatives) and opens the similar-items screen, which lists them under the product.
 * Once the shopping method changes on the page, the header's trolley follows the new one.
 */
@RunWith(AppRunner::class)
class ShopSimilarTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun shopSimilarListsTheAlternatives() {
        val shop = StandInApp.server.shop
        StandInApp.collectSignedIn()
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        // Waits until the fragment is bound and its checkout button is shown, so the binding!!
        // calls below cannot meet a null binding.
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.binding?.checkoutButton?.isShown == true })
        val details = host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment
        // The footer's first child is taken as its Compose root; as ViewRootForTest it exposes
        // semanticsOwner and on-demand layout.
        val footer = details.binding!!.footerCompose.getChildAt(0) as ViewRootForTest
        // Forces measure and layout so the semantics tree matches the current composition before
        // it is searched.
        footer.measureAndLayoutForTest()
        // texts collects a node's own Text values and then its children's, depth first in tree
        // order. For example, a button whose child holds "Shop similar" yields ["Shop similar"].
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // button checks a node before its children and returns the first node that has an OnClick
        // action and holds the label anywhere beneath it. A clickable container around the label
        // is therefore chosen over any deeper match.
        fun button(node: SemanticsNode, label: String): SemanticsNode? =
            if (SemanticsActions.OnClick in node.config && label in texts(node)) node else node.children.firstNotNullOfOrNull { button(it, label) }
        // The click action is invoked directly instead of sending a touch, so the button only has
        // to be present in the semantics tree; the !! fails the test if no button or no action is
        // found.
        button(footer.semanticsOwner.unmergedRootSemanticsNode, activity.getString(R.string.shop_similar))!!
            .config[SemanticsActions.OnClick].action!!()

        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShopSimilarFragment })
        // The similar-items fragment's root view is taken as a ViewGroup, and its first child as
        // the screen's Compose root.
        val screen = (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val bananas = shop.product(1001)!!
        // The expected alternatives are the names of every server product in the same category as
        // product 1001, excluding that product itself.
        val others = shop.products.values.filter { it.category == bananas.category && it != bananas }.map { it.name }
        // The alternatives come from the server: the screen is laid out by hand until they show.
        fun laidOut() = screen.measureAndLayoutForTest().let { texts(screen.semanticsOwner.unmergedRootSemanticsNode) }
        StandInApp.idleUntil { laidOut().containsAll(others) }
        val shown = laidOut()
        // The product's own name must come first; the remaining texts are compared as a set, so
        // the alternatives may appear in any order, but any extra or missing name fails.
        assertEquals(bananas.name, shown.first())
        assertEquals(others.toSet(), shown.drop(1).toSet())
    }

    @Test
    fun headerTrolleyFollowsAChangeOfShoppingMethod() {
        StandInApp.collectSignedIn()
        // Baby spinach is out of stock at Riverbend: collecting there, Shop similar stands in for the trolley.
        val riverbend = runBlocking { StandInApp.graph.cncRepository().searchCncLocations(emptyList(), "3991", "", 10.0, 5, null, null) }
        // The method is set before launch, so the app opens already collecting at that location.
        StandInApp.graph.brateNixUseCase().updateBrateNix(BrateNix.VelraLix(riverbend.locations.single().l2()))
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1014"))
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.binding?.footerCompose?.isShown == true })
        val details = host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment

        // The method changes while details is already open, so the page must react without being
        // reopened.
        StandInApp.shopInStore("0401") // no trolley in store: Shop similar goes, the header trolley is no longer held back
        // The checkout button showing is the sign that the page has taken up the in-store method.
        assertTrue(StandInApp.idleUntil { details.binding!!.checkoutButton.isShown })
        // performIdentifierAction runs the menu item's action as a tap would, without the menu
        // being drawn.
        details.binding!!.toolbar.menu.performIdentifierAction(R.id.product_details_add_trolley, 0)
        // The dialog is looked for among the host's child fragments; the check passes as soon as
        // any one of them is an InvalidBrateNixDialog.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is InvalidBrateNixDialog } })
    }
}

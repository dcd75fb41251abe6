/*
 * Signs in to store 0401 and creates a list named Party through the shopping list repository. It
 * then opens product details for product 1001, presses the add button, taps Party in the
 * save-to-list sheet, and polls that list's unchecked items until the product appears. The list is
 * created after launch and before navigation, so the sheet can show it.
 */
package savelist

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.save_to_list.SaveToListFragment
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

/** Add product to lists: with several lists, product details' add to list opens the sheet; tapping a list saves the product to it. */
@RunWith(AppRunner::class)
class SaveToListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun tappedListGetsTheProduct() {
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val lists = StandInApp.graph.getShoppingListRepository()
        // The value returned here identifies the new list and is kept as party for the item lookup
        // at the end. getOrThrow fails the test if the create fails.
        val party = runBlocking { lists.syncListRemote("Party", "SHOPPING_LIST", false).getOrThrow() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.binding?.addButton?.isShown == true })
        (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).binding!!.addButton.performClick()
        // The check looks at every child fragment, not only the primary one, so it holds while
        // product details stays primary.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is SaveToListFragment } })
        assertTrue(ComposeInput.waitFor(activity, "Party"))
        ComposeInput.click(activity, "Party")
        // The list's items are read again on each poll. The !! turns a null result into a test
        // failure, and the match is on productIdOrName "1001", the product that was opened.
        assertTrue(StandInApp.idleUntil { runBlocking { lists.getListItems(party, CheckState.UNCHECKED) }!!.any { it.productIdOrName == "1001" } })
    }
}

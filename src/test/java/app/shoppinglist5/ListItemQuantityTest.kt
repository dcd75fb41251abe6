/*
 * Seeds a local list with one specific product at quantity 2 and opens its details screen directly
 * in the nav host. It taps the quantity text "2", waits for the sheet's Done button, taps "+" once
 * and then Done. The single item in the details view model's items replay cache must then reach
 * quantity 3, which is 2 plus one step.
 */
package app.shoppinglist5

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import app.list.model.MatchScope
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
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

/** Edit item quantity: tapping a product's quantity in list details opens the sheet, and Done saves the new quantity. */
@RunWith(AppRunner::class)
class ListItemQuantityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pickedQuantityIsSaved() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val lists = StandInApp.graph.getShoppingListRepository()
        val list = runBlocking { lists.createList("Weekly shop", "SHOPPING_LIST", false) }
        runBlocking {
            lists.addItemWithProduct(ShoppingListItem(listId = list.id, productIdOrName = "1001", type = MatchScope.SPECIFIC, status = CheckState.UNCHECKED, qty = 2),
                ShoppingListProduct(productId = "1001", brand = "Farm Fresh", name = "Bananas", locations = emptyList(), size = "1kg", restrictions = emptyList()))
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shoppingListDetailsFragment, bundleOf("shoppingListDetailsBundle" to
            ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle(list.name, list.id, 1)))
        assertTrue(ComposeInput.waitFor(activity, "Farm Fresh Bananas"))
        // The view model is taken while the details fragment is primary, before the sheet is
        // opened.
        val details = (host.childFragmentManager.primaryNavigationFragment as ShoppingListDetailsFragment).viewModel

        // The quantity shows as the text "2", from the qty = 2 seeded above, and tapping it opens
        // the sheet.
        ComposeInput.click(activity, "2")
        assertTrue(ComposeInput.waitFor(activity, "Done"))
        // One tap raises 2 to 3, the value the final check waits for.
        ComposeInput.click(activity, "+")
        ComposeInput.click(activity, "Done")

        // singleOrNull yields null rather than throwing when the cache holds no item or several,
        // so the wait keeps polling.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); details.itemsState.replayCache.firstOrNull()?.singleOrNull()?.item?.qty == 3 })
    }
}

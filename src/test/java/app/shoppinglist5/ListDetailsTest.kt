/*
 * Creates a local list with one generic item, then navigates the main nav host straight to the
 * details destination under the "shoppingListDetailsBundle" key and reads the fragment's view
 * model. The name and items come from the replay caches of the listState and itemsState flows, so
 * they exist only once something has been emitted. The test waits for items first, then checks the
 * name both in the view model and on screen.
 */
package app.shoppinglist5

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import app.list.model.MatchScope
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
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
 * List details: a list with an item, opened as ShoppingListsFragment opens it (its nav item's destination and
 * bundle), shows its name and the item, through the view model that ShoppingListDetailsFragment builds.
 */
@RunWith(AppRunner::class)
class ListDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun openedListShowsItsItems() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val lists = StandInApp.graph.getShoppingListRepository()
        val list = runBlocking { lists.createList("Weekly shop", "SHOPPING_LIST", false) }
        runBlocking {
            lists.addShoppingListItemWithSingleProduct(
                ShoppingListItem(listId = list.id, productIdOrName = "Milk", type = MatchScope.GENERIC, status = CheckState.UNCHECKED, qty = 1),
                ShoppingListGenericProduct(name = "Milk", locations = emptyList()))
        }

        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shoppingListDetailsFragment, bundleOf("shoppingListDetailsBundle" to
            ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle(list.name, list.id, 1)))
        // The result isn't asserted here. The cast on the next line fails if the details fragment
        // is still not primary.
        StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShoppingListDetailsFragment }
        val details = (host.childFragmentManager.primaryNavigationFragment as ShoppingListDetailsFragment).viewModel

        // firstOrNull keeps the check false while the cache is empty, and == true also treats a
        // null emission as not ready.
        assertTrue(StandInApp.idleUntil { details.itemsState.replayCache.firstOrNull()?.isNotEmpty() == true })
        // single() throws unless the cache holds exactly one name.
        assertEquals("Weekly shop", details.listState.replayCache.single())
        // The !! fails the test on a null items emission.
        val items = details.itemsState.replayCache.single()!!
        assertEquals(listOf("Milk"), items.map { it.item.productIdOrName })
        assertTrue(StandInApp.idleUntil { "Weekly shop" in AppStart.visibleTexts(activity) })
    }
}

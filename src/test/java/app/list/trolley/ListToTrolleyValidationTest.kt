/*
 * Signs in for collection, launches the app, then creates a list through the shopping list
 * repository. The list holds one specific product (1001, quantity 2) and one generic Milk item.
 * The test opens the list's details through the navigation controller and taps "Add to trolley".
 * It then waits for the validation screen to show Milk. The server's trolley must end up holding
 * only product 1001 with quantity 2.
 */
package app.list.trolley

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import app.list.model.MatchScope
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.listToTrolleyValidation.ListToTrolleyValidationFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * List to trolley: signed in for click & collect, a list's "Add to trolley" sends its priced product to the
 * trolley and shows the review screen with the item it could not add (a generic item).
 */
@RunWith(AppRunner::class)
class ListToTrolleyValidationTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun itemsNotAddedAreReviewed() {
        val graph = StandInApp.graph
        val shop = StandInApp.server.shop
        StandInApp.collectSignedIn()
        val activity = AppStart.launch(null) as FragmentActivity
        val lists = graph.getShoppingListRepository()
        // getOrThrow fails the test here if the call fails, so the items below always get a real
        // list id.
        val list = runBlocking { lists.syncListRemote("Weekly shop", "SHOPPING_LIST", false).getOrThrow() }
        runBlocking {
            // The specific item carries product 1001's details; the generic Milk item has only a
            // name, and it is the one the review screen must list.
            lists.addItemWithProduct(ShoppingListItem(listId = list.id, productIdOrName = "1001", type = MatchScope.SPECIFIC, status = CheckState.UNCHECKED, qty = 2),
                ShoppingListProduct(productId = "1001", brand = "Farm Fresh", name = "Bananas", locations = emptyList(), size = "1kg", restrictions = emptyList()))
            lists.addShoppingListItemWithSingleProduct(ShoppingListItem(listId = list.id, productIdOrName = "Milk", type = MatchScope.GENERIC,
                status = CheckState.UNCHECKED, qty = 1), ShoppingListGenericProduct(name = "Milk", locations = emptyList()))
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shoppingListDetailsFragment, bundleOf("shoppingListDetailsBundle" to
            ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle(list.name, list.id, 1)))
        assertTrue(ComposeInput.waitFor(activity, "Add to trolley"))
        ComposeInput.click(activity, "Add to trolley")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ListToTrolleyValidationFragment })
        // settle runs inside the wait, so Compose content is brought up to date before each read
        // of the visible texts.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Milk" in AppStart.visibleTexts(activity) })
        // Keys are Long product ids; an extra Milk entry or a different quantity fails the
        // comparison.
        assertEquals(mapOf(1001L to 2), shop.testUser.trolley.mapValues { it.value.qty })
    }
}

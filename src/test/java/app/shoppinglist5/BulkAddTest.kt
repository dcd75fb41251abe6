/*
 * Creates an empty local list and opens the bulk-add screen with a nav item that carries the list
 * id and no existing names. It types two lines into the Compose input and saves, then reopens the
 * screen with those two names given and saves three lines. Each pass waits for the screen to leave
 * the nav host and compares the list's unchecked items by name, in order.
 */
package app.shoppinglist5

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.BulkAddGenericsFragment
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

/** Bulk add: items typed one per line are saved to the list as generic items, and the screen closes. */
@RunWith(AppRunner::class)
class BulkAddTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun typedLinesBecomeItems() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val lists = StandInApp.graph.getShoppingListRepository()
        val list = runBlocking { lists.createList("Weekly shop", "SHOPPING_LIST", false) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The second bundle argument holds the names already on the list. With none given, the
        // screen's button reads "Save to list"; the later pass, given names, waits for "Update
        // list".
        val item = BulkAddGenericsNavigationItem(BulkAddGenericsNavigationItem.NavigationItemBundle(list.id, emptyList()))
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(ComposeInput.waitFor(activity, "Save to list"))
        // The newline splits the input into two lines, which become the items Eggs and Flour.
        ComposeInput.type(activity, "Eggs\nFlour")
        ComposeInput.click(activity, "Save to list")
        // The first wait only polls until the save has produced any item; the next line then
        // checks the exact names, in the order they were typed.
        assertTrue(StandInApp.idleUntil { runBlocking { lists.getListItems(list, CheckState.UNCHECKED) }!!.isNotEmpty() })
        assertEquals(listOf("Eggs", "Flour"), runBlocking { lists.getListItems(list, CheckState.UNCHECKED) }!!.map { it.productIdOrName })
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment !is BulkAddGenericsFragment })

        // Opened again on the list's items, a line typed after them is saved as one more item.
        val edit = BulkAddGenericsNavigationItem(BulkAddGenericsNavigationItem.NavigationItemBundle(list.id, listOf("Eggs", "Flour")))
        host.navController.navigate(edit.requestCode, edit.extras)
        assertTrue(ComposeInput.waitFor(activity, "Update list"))
        ComposeInput.type(activity, "Eggs\nFlour\nMilk")
        ComposeInput.click(activity, "Update list")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment !is BulkAddGenericsFragment })
        // Eggs and Flour each appear once, so the re-typed lines match the existing items and only
        // Milk is added.
        assertEquals(listOf("Eggs", "Flour", "Milk"), runBlocking { lists.getListItems(list, CheckState.UNCHECKED) }!!.map { it.productIdOrName })
    }
}

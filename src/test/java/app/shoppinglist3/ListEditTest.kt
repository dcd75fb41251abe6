/*
 * Seeds a new local list with two generic items through the shopping list repository, then opens
 * that list's edit screen in the main nav host with its nav item. It drives the toolbar menu
 * through select all and delete, then clicks the positive button of the dialog Robolectric last
 * showed. The result is checked twice: in storage, where every unchecked item must reach quantity
 * 0, and on screen, where the adapter must empty.
 */
package app.shoppinglist3

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import app.list.model.MatchScope
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_navigation.navitems.list.ListEditNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.editList.ListEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Edit list: select all, delete and confirm; the rows leave the screen (deleted items stay stored with quantity 0 until synced). */
@RunWith(AppRunner::class)
class ListEditTest {
    /**
     * JUnit runs these once around the whole class, so every test in it shares the one started
     * app.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun selectedItemsAreDeleted() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val lists = StandInApp.graph.getShoppingListRepository()
        val list = runBlocking { lists.createList("Weekly shop", "SHOPPING_LIST", false) }
        listOf("Milk", "Eggs").forEach { name ->
            runBlocking { lists.addShoppingListItemWithSingleProduct(ShoppingListItem(listId = list.id, productIdOrName = name,
                type = MatchScope.GENERIC, status = CheckState.UNCHECKED, qty = 1), ShoppingListGenericProduct(name = name, locations = emptyList())) }
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ListEditNavigationItem(list)
        host.navController.navigate(item.requestCode, item.extras)
        // Navigation and the list load run asynchronously, so each poll settles Compose input and
        // checks that the edit fragment is primary and its adapter holds both seeded rows. The ?.
        // chain keeps the condition false rather than throwing while the fragment or its binding
        // is not there yet.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); (host.childFragmentManager.primaryNavigationFragment as? ListEditFragment)?.viewBinding?.recyclerView?.adapter?.itemCount == 2 })
        val edit = host.childFragmentManager.primaryNavigationFragment as ListEditFragment
        // performIdentifierAction runs the menu item by its id, with no tap on a toolbar view.
        edit.activeListToolbar().menu.performIdentifierAction(R.id.menu_edit_list_select_all, 0)
        // Pending UI work is settled here so that delete runs only after select-all has been
        // applied.
        ComposeInput.settle()
        edit.activeListToolbar().menu.performIdentifierAction(R.id.menu_edit_list_delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The !! assumes getListItems returns a list. all{} is true on an empty list, so this also
        // passes if the items have left storage entirely.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); runBlocking { lists.getListItems(list, CheckState.UNCHECKED) }!!.all { it.qty == 0 } })
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); edit.viewBinding.recyclerView.adapter!!.itemCount == 0 })
    }
}

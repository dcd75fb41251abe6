package com.dorredor.android.transactionHistory.details

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.transactionHistory.purchasedItems.AddItemsToListFragment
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
import start.TrolleyTab

/** View purchases -> list: the receipt's "Save to list" adds the transaction's products to the list picked in the sheet. */
@RunWith(AppRunner::class)
class ReceiptToListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun saveToListAddsThePurchasedProducts() {
        val graph = StandInApp.graph
        StandInApp.shopInStore("0401")
        check(StandInApp.signIn())
        graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        val lists = graph.getShoppingListRepository()
        // With two lists the picker offers a choice; only Party's handle is kept, because it is
        // the one checked later.
        runBlocking { lists.syncListRemote("Weekly shop", "SHOPPING_LIST", false).getOrThrow() }
        val party = runBlocking { lists.syncListRemote("Party", "SHOPPING_LIST", false).getOrThrow() }
        TrolleyTab.host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = TransactionHistoryDetailsItem(TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle("T100001"))
        TrolleyTab.host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(ComposeInput.waitFor(activity, "Basmati Rice 1kg"))
        // The buttons sit below the items: scroll the receipt down.
        ComposeInput.scrollDown(activity, 5000f)
        assertTrue(ComposeInput.waitFor(activity, "Save to list"))
        ComposeInput.click(activity, "Save to list")

        // The sheet: every product ticked; its "Save to list" takes them, then the list is picked.
        assertTrue(StandInApp.idleUntil { TrolleyTab.host.childFragmentManager.fragments.any { it is AddItemsToListFragment } })
        assertTrue(ComposeInput.waitFor(activity, "Select all"))
        assertTrue(TrolleyTab.click("Save to list"))
        assertTrue(ComposeInput.waitFor(activity, "Party"))
        assertTrue(TrolleyTab.click("Party"))
        assertTrue(TrolleyTab.click("Add to list"))

        val bought = StandInApp.server.shop.testUser.transactions.first { it.id == "T100001" }.items
        assertTrue(ComposeInput.waitFor(activity, "${bought.size} products saved to Party"))
        // Local check: each product id, as a string, maps to the quantity bought, so a purchase of
        // id 12 with qty 2 must appear as an unchecked item "12" with qty 2.
        assertEquals(bought.associate { (product, qty) -> product.id.toString() to qty },
            runBlocking { lists.getListItems(party, app.list.model.CheckState.UNCHECKED) }!!.associate { it.productIdOrName to it.qty })
        // The list sync that each start of the app runs (ListSyncLifecycleObserver) takes them to the server.
        graph.shoppingListSyncerProvider.get().syncRequests.tryEmit(Unit)
        assertTrue(StandInApp.idleUntil {
            // Server check: the single server list named Party must hold exactly the bought ids
            // and quantities, keyed here by the id itself rather than its string; idleUntil
            // repeats the check until the sync lands.
            StandInApp.server.shop.testUser.lists.values.single { it.name == "Party" }.items == bought.associate { (product, qty) -> product.id to qty }
        })
    }
}

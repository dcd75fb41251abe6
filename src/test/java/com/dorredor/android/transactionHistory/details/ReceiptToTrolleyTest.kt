package com.dorredor.android.transactionHistory.details

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem
import com.dorredor.android.dortatia.R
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
 * View purchases: the receipt's "View N items" opens the purchased items, and its "Add to trolley" puts the
 * transaction's products in the user's trolley.
 */
@RunWith(AppRunner::class)
class ReceiptToTrolleyTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun addToTrolleySendsThePurchasedProducts() {
        val activity = openReceipt()
        // The buttons sit below the items: scroll the receipt down.
        ComposeInput.scrollDown(activity, 5000f)
        assertTrue(ComposeInput.waitFor(activity, "Add to trolley"))
        ComposeInput.click(activity, "Add to trolley")

        assertTrue(ComposeInput.waitFor(activity, "5 products added to trolley"))
        val bought = StandInApp.server.shop.testUser.transactions.first { it.id == "T100001" }.items
        // Both sides map product id to quantity, so an item added with the wrong quantity, or an
        // extra trolley item, fails the check.
        assertEquals(bought.associate { (product, qty) -> product.id to qty }, StandInApp.server.shop.testUser.trolley.mapValues { it.value.qty })
    }

    /** The receipt's "View N items" opens the purchased items screen, which lists the transaction's products. */
    @Test
    fun viewItemsOpensThePurchasedItems() {
        val activity = openReceipt()
        // The label uses the total quantity, not the number of lines: items are (product, qty)
        // pairs and sumOf adds the qty, so lines of 2 and 3 give 5, which is passed as both the
        // plural selector and the format argument.
        val count = StandInApp.server.shop.testUser.transactions.first { it.id == "T100001" }.items.sumOf { it.second }
        ComposeInput.click(activity, activity.resources.getQuantityString(R.plurals.transaction_details_view_items, count, count))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName == "TransactionHistoryDetailsViewPurchasesFragment" })
        assertTrue(ComposeInput.waitFor(activity, "Purchased"))
        assertTrue(ComposeInput.waitFor(activity, "Basmati Rice 1kg"))
    }

    /** A signed-in member with a delivery method, on the receipt of November's transaction. */
    private fun openReceipt(): FragmentActivity {
        val graph = StandInApp.graph
        check(StandInApp.signIn())
        // The profile must carry a shopping summary with a delivery address, or the !! throws
        // before launch.
        val address = runBlocking { graph.profileRepository().fetchProfile() }.getOrThrow().shoppingSummary!!.delivery!!
        graph.brateNixUseCase().updateBrateNix(BrateNix.Delivery(address))
        graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = TransactionHistoryDetailsItem(TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle("T100001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(ComposeInput.waitFor(activity, "Basmati Rice 1kg"))
        return activity
    }
}

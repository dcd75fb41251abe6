/*
 * Sets the picker's feature-flag system property to false for the class and signs in. It syncs a
 * list named Party through the shopping-list repository, opens product 1001's details and taps
 * Add, then adds one of the product to the first row of the picker sheet. The outcome is read back
 * from the repository, not the screen, and the sheet must then leave the host's fragments.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.add_product

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.dortatia.R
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

/** Add product to lists, the older picker (flag DEV_LISTS_PICKER_UPDATE off): a quantity on a list's row, then Add to list, saves
 * the product there and closes the sheet. */
@RunWith(AppRunner::class)
class AddToMultipleListsTest {
    companion object {
        private const val FLAG = "featureFlag.dev-lists-picker-update"
        /**
         * The property is set after StandInApp starts and cleared after it stops, so it applies
         * only while this class runs.
         */
        @BeforeClass @JvmStatic fun start() { StandInApp.start(); System.setProperty(FLAG, "false") }
        @AfterClass @JvmStatic fun stop() { StandInApp.stop(); System.clearProperty(FLAG) }
    }

    @Test
    fun chosenListGetsTheProduct() {
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val lists = StandInApp.graph.getShoppingListRepository()
        // getOrThrow makes a failed sync fail the test here, rather than later as a timeout
        // waiting for the Party row.
        runBlocking { lists.syncListRemote("Party", "SHOPPING_LIST", false).getOrThrow() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.binding?.addButton?.isShown == true })
        (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).binding!!.addButton.performClick()
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is AddToMultipleListsFragment } })
        assertTrue(ComposeInput.waitFor(activity, "Party"))
        ComposeInput.click(activity, "+") // the first row's: My list, quantity 1
        ComposeInput.click(activity, "Add to list")
        // single fails if there is no list named My list, or more than one.
        val myList = runBlocking { lists.getShoppingLists() }.single { it.name == "My list" }
        // The product must appear unchecked with quantity 1, matching a single press of the row's
        // plus.
        assertTrue(StandInApp.idleUntil { runBlocking { lists.getListItems(myList, CheckState.UNCHECKED) }!!.any { it.productIdOrName == "1001" && it.qty == 1 } })
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.none { it is AddToMultipleListsFragment } })
    }
}

/*
 * Covers the change-store flow end to end: maps set up, the customer signed in and shopping in
 * store 0401, then My Store opened from the main nav host. It searches "North" in the store search
 * and ticks the results list's third child. It confirms with the alert dialog's positive button,
 * then checks three things follow: the server's test user, the app's current BrateNix, and My
 * Store showing the chosen store's name once its map is ready.
 */
package com.dorredor.android.store.search.result.list.ui

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.more.MoreMyStoreNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.mystore.ui.MyStoreFragment
import com.dorredor.android.store.search.container.ui.StoreSearchFragment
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
import start.MapsStandIn
import start.StandInApp
import start.StoreFinder

/**
 * "set as my store": a signed-in customer shopping in Northgate opens My Store, taps "change store", searches,
 * ticks another store in the results list and confirms "set as my store": the server's profile, the app's shopping
 * method and My Store follow.
 */
@RunWith(AppRunner::class)
class SetAsMyStoreTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun chosenStoreBecomesMyStore() {
        // Maps are installed before launch, so the screens with maps find them.
        MapsStandIn.install()
        // Signs in before the store is set and the app is launched.
        StandInApp.collectSignedIn()
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        // Loads the app config synchronously before navigating.
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = MoreMyStoreNavigationItem()
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is MyStoreFragment })
        (host.childFragmentManager.primaryNavigationFragment as MyStoreFragment).viewBinding.changeStoreButton.performClick()

        // The change-store button leads to the store search screen.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is StoreSearchFragment })
        val search = host.childFragmentManager.primaryNavigationFragment as StoreSearchFragment
        StoreFinder.type(search, "North")
        assertTrue(StoreFinder.idleUntil { AppStart.visibleTexts(activity).any { it.startsWith("North Point,") } })
        val rows = StoreFinder.search(search)
        // Waits for more than two children, so the third child used below exists.
        assertTrue(StoreFinder.idleUntil { rows.childCount > 2 })
        val other = rows.getChildAt(2)
        // The name is read before the tick; it is used later to find the chosen store on the
        // server and on My Store.
        val name = other.findViewById<TextView>(R.id.store_result_list_item_locality_name).text.toString()
        // The list fragment is found from its list view, so its action button can be reached.
        val list = FragmentManager.findFragment<StoreResultListFragment>(rows)
        other.findViewById<android.view.View>(R.id.store_result_chb).performClick()
        // The action button shows only after a store is ticked.
        assertTrue(StoreFinder.idleUntil { list.viewBinding.actionButton.isShown })
        list.viewBinding.actionButton.performClick()
        // The confirmation must be an AlertDialog that is showing, so its positive button can be
        // tapped.
        assertTrue(StoreFinder.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Takes the first store with that name; first throws if none matches.
        val chosen = StandInApp.server.shop.stores.values.first { it.name == name }
        // The server's profile moves to the chosen store's id.
        assertTrue(StoreFinder.idleUntil { StandInApp.server.shop.testUser.inStoreId == chosen.id })
        assertEquals("inStore", StandInApp.server.shop.testUser.brateNix)
        val methods = StandInApp.graph.brateNixUseCase()
        // runBlocking runs on each poll, reading the current BrateNix until it is Instore with the
        // chosen store.
        assertTrue(StoreFinder.idleUntil { (runBlocking { methods.getCurrentBrateNix() } as? BrateNix.Instore)?.store?.storeId == chosen.id })
        // After confirming, the app returns to My Store.
        assertTrue(StoreFinder.idleUntil { host.childFragmentManager.primaryNavigationFragment is MyStoreFragment })
        MapsStandIn.ready(host.childFragmentManager.primaryNavigationFragment as MyStoreFragment)
        // The chosen store's name shows once the map is ready.
        assertTrue(StoreFinder.idleUntil { name in AppStart.visibleTexts(activity) })
    }
}

/*
 * Signs in, launches the app and syncs a "Weekly shop" list to the server, then opens the Lists
 * tab. It waits for that name to be shown and taps it; the test passes once the details fragment
 * is primary in the nav host.
 */
package app.shoppinglists

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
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

/** My lists: signed in, the Lists tab shows the user's lists; tapping one opens its details. */
@RunWith(AppRunner::class)
class MyListsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun listsTabShowsTheUsersLists() {
        StandInApp.shopInStore("0401")
        // The sign-in has to succeed before launch; assertTrue stops the test here if it fails.
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        // The sync result isn't unwrapped, so a failed sync shows up only as the name never
        // appearing on the tab.
        runBlocking { StandInApp.graph.getShoppingListRepository().syncListRemote("Weekly shop", "SHOPPING_LIST", false) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        assertTrue(ComposeInput.waitFor(activity, "Weekly shop"))
        ComposeInput.click(activity, "Weekly shop")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShoppingListDetailsFragment })
    }
}

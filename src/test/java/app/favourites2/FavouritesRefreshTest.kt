/*
 * Signs in, opens the Favourites tab and waits for its first load. It then adds product 1001 to
 * the test user's favourites on the server and fires the tab's refresh listener directly. Finally
 * it waits for the product to show and checks that the spinner was turned off.
 */
package app.favourites2

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.ShoppingList
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Favourites: pull to refresh brings in a favourite saved on the server since (another device), and the spinner stops. */
@RunWith(AppRunner::class)
class FavouritesRefreshTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pullBringsInTheServersFavourites() {
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.favourites_list)
        // The server is changed only after this text shows, so the product cannot come in with the
        // first load and must come from the refresh.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Add to favourites" in AppStart.visibleTexts(activity) })
        val user = StandInApp.server.shop.testUser
        // Reuses the test user's WATCH_LIST if one exists, otherwise creates one with id "77" and
        // registers it under that id.
        val favourites = user.lists.values.firstOrNull { it.type == "WATCH_LIST" }
            ?: ShoppingList("77", "Favourites", type = "WATCH_LIST").also { user.lists[it.id] = it }
        // Keyed by product id; 1001 is the product whose text "Farm Fresh Bananas 1kg" is awaited
        // below.
        favourites.items[1001L] = 1

        // The pull as the layout reports it once the user lets go: refreshing, then its listener.
        val swipe = (host.childFragmentManager.primaryNavigationFragment as FavouritesListFragment).viewBinding.swipeRefresh
        // Set to true before the listener runs, so the check below shows the screen itself turned
        // the spinner off. The layout's private mListener field is read by reflection, and
        // onRefresh is called without any gesture.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Farm Fresh Bananas 1kg" in AppStart.visibleTexts(activity) })
        // Read once the product shows, with no further polling, so the spinner must already be
        // off.
        assertFalse(swipe.isRefreshing)
    }
}

/*
 * Holds the swipe test and the shared helper openFavouriteBananas, which FavouritesMenuTest also
 * uses. The helper picks store 0401, launches the app, writes Bananas straight into the local
 * favourites list through the repository, opens the tab and waits for the row. The test finds the
 * list's ItemTouchHelper, calls its callback's onSwiped itself and waits for the row to go. It
 * then presses Undo and checks that the repository holds the item again with quantity 1.
 */
package app.favourites2

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.list.model.CheckState
import app.list.model.MatchScope
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.dortatia.R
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
import start.TrolleyTab

/** Favourites: a swiped favourite leaves the tab with an Undo, and Undo brings it back with its quantity. */
@RunWith(AppRunner::class)
class FavouritesSwipeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun swipedFavouriteComesBackOnUndo() {
        val activity = openFavouriteBananas()
        TrolleyTab.host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

        // The swipe as the list's ItemTouchHelper reports it, on the product row (after its aisle header).
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // ItemTouchHelper attaches itself as an item decoration, so the swipeable list is the
        // RecyclerView whose last decoration is one; single() fails if none or several match.
        val list = views(TrolleyTab.screen!!.requireView()).filterIsInstance<RecyclerView>().single { it.itemDecorationCount > 0 && it.getItemDecorationAt(it.itemDecorationCount - 1) is ItemTouchHelper }
        val helper = list.getItemDecorationAt(list.itemDecorationCount - 1) as ItemTouchHelper
        // The helper's callback is private, so it is read by reflection.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Calling onSwiped directly skips the drag gesture; the !! fails if row 1 has no laid-out
        // view holder.
        swipe.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Farm Fresh Bananas 1kg" !in AppStart.visibleTexts(activity) })

        assertTrue(TrolleyTab.click("Undo"))
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Farm Fresh Bananas 1kg" in AppStart.visibleTexts(activity) })
        val lists = StandInApp.graph.getShoppingListRepository()
        val favourites = runBlocking { lists.getAllLists() }.single { it.type == "WATCH_LIST" }
        // single() fails unless exactly one unchecked item came back; its quantity 1 is the one
        // the helper stored.
        assertTrue(runBlocking { lists.getListItems(favourites, CheckState.UNCHECKED) }!!.single().qty == 1)
    }
}

/** A shopper in store with Bananas (1001) as the one favourite, on the Favourites tab once it shows them. */
internal fun openFavouriteBananas(): FragmentActivity {
    StandInApp.shopInStore("0401")
    val activity = AppStart.launch(null) as FragmentActivity
    runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
    val lists = StandInApp.graph.getShoppingListRepository()
    // single() fails unless the app holds exactly one WATCH_LIST list.
    val favourites = runBlocking { lists.getAllLists() }.single { it.type == "WATCH_LIST" }
    runBlocking {
        // Written to the local repository, not the server; brand, name and size give the text
        // "Farm Fresh Bananas 1kg" that is awaited below.
        lists.addItemWithProduct(ShoppingListItem(listId = favourites.id, productIdOrName = "1001", type = MatchScope.SPECIFIC, status = CheckState.UNCHECKED, qty = 1),
            ShoppingListProduct(productId = "1001", brand = "Farm Fresh", name = "Bananas", locations = emptyList(), size = "1kg", restrictions = emptyList()))
    }
    val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    host.navController.navigate(R.id.favourites_list)
    // Settles the screen on each poll until the favourite's row text is visible.
    assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Farm Fresh Bananas 1kg" in AppStart.visibleTexts(activity) })
    return activity
}

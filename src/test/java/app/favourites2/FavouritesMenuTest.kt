/*
 * Each test opens the Favourites tab through openFavouriteBananas (defined in
 * FavouritesSwipeTest.kt), finds the tab's one Toolbar and fires a menu item by its id. The share
 * test then checks the intent recorded as started for a result. The clear test checks that the
 * bananas leave the screen and that the repository's favourites list holds no items.
 */
package app.favourites2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Favourites' menu: Share hands the favourites to the share sheet as text; Clear empties the tab. */
@RunWith(AppRunner::class)
class FavouritesMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /**
     * Assigned only by openFavourites, so each test must call it before reading this field.
     */
    private lateinit var activity: FragmentActivity

    /** The Favourites tab showing one favourite; returns its toolbar. */
    private fun openFavourites(): Toolbar {
        activity = openFavouriteBananas()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Flattens the view tree, root included, depth first; single() then fails unless the
        // screen holds exactly one Toolbar.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return views(host.childFragmentManager.primaryNavigationFragment!!.requireView()).filterIsInstance<Toolbar>().single()
    }

    @Test
    fun shareHandsTheFavouritesToTheShareSheet() {
        // The menu item as the toolbar's overflow menu selects it.
        openFavourites().menu.performIdentifierAction(R.id.menu_active_list_share_list, 0)
        // The share sheet is started for a result, so the test watches that queue rather than
        // plain started activities, settling the screen on each poll.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); shadowOf(activity).peekNextStartedActivityForResult() != null })
        val shared = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Bananas"))
    }

    @Test
    fun clearEmptiesTheFavourites() {
        openFavourites().menu.performIdentifierAction(R.id.menu_active_list_clear_list, 0)
        // Waiting for the row to go first, then reading the repository, checks that the clear was
        // stored and not only hidden.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); "Farm Fresh Bananas 1kg" !in AppStart.visibleTexts(activity) })
        val lists = StandInApp.graph.getShoppingListRepository()
        // single() fails unless exactly one WATCH_LIST list exists.
        val favourites = runBlocking { lists.getAllLists() }.single { it.type == "WATCH_LIST" }
        assertEquals(0, runBlocking { lists.countListItems(favourites.id) })
    }
}

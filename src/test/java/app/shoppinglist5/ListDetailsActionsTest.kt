/*
 * Opens a signed-in user's list details from the Lists tab and drives three actions on it: ticking
 * the item's checkbox and then Untick all, Share as text, and Delete with its confirmation. The
 * overflow menu and the confirmation dialog open in windows of their own, so nodes() walks every
 * root view that WindowManagerGlobal holds and collects the semantics of each Compose root. tap()
 * then fires the OnClick action of the match it finds. The opt-in is for ViewRootForTest, which
 * that walk uses.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.shoppinglist5

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import app.list.model.MatchScope
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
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

/**
 * List details, opened from the Lists tab for a signed-in user with two lists on the server: ticking an item and
 * "Untick all", Share (the share sheet gets the list as text) and Delete (the list leaves the server and the Lists tab).
 */
@RunWith(AppRunner::class)
class ListDetailsActionsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /**
     * These three fields are set only by openWeeklyShop, so each test must call it first; reading
     * a field before then throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var host: NavHostFragment
    private lateinit var list: ShoppingList

    /**
     * The store and sign-in come before launch. Both lists are synced to the server, and the item
     * added, before the Lists tab is opened.
     */
    private fun openWeeklyShop(): ShoppingListDetailsFragment {
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        activity = AppStart.launch(null) as FragmentActivity
        val lists = StandInApp.graph.getShoppingListRepository()
        // getOrThrow fails the test on an error result. The returned list is kept for checked()
        // and for the item added next.
        list = runBlocking { lists.syncListRemote("Weekly shop", "SHOPPING_LIST", false).getOrThrow() }
        runBlocking {
            // Party is the list the Lists tab must still show after Weekly shop is deleted.
            lists.syncListRemote("Party", "SHOPPING_LIST", false).getOrThrow()
            // Brand and name together are shown as "Farm Fresh Bananas", the text the tests wait
            // for and search.
            lists.addItemWithProduct(ShoppingListItem(listId = list.id, productIdOrName = "1001", type = MatchScope.SPECIFIC, status = CheckState.UNCHECKED, qty = 2),
                ShoppingListProduct(productId = "1001", brand = "Farm Fresh", name = "Bananas", locations = emptyList(), size = "1kg", restrictions = emptyList()))
        }
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        assertTrue(ComposeInput.waitFor(activity, "Weekly shop"))
        ComposeInput.click(activity, "Weekly shop")
        assertTrue(ComposeInput.waitFor(activity, "Farm Fresh Bananas"))
        return host.childFragmentManager.primaryNavigationFragment as ShoppingListDetailsFragment
    }

    /** The semantics of every window, popups (the overflow menu) and dialogs included. */
    private fun nodes(): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        // Depth-first, each parent is added before its children.
        fun walk(n: SemanticsNode) { found += n; n.children.forEach(::walk) }
        fun views(v: View) {
            // measureAndLayoutForTest brings the Compose root up to date before its tree is read.
            // The unmerged tree keeps text nodes apart from their clickable parents.
            if (v is ViewRootForTest) { v.measureAndLayoutForTest(); walk(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        // WindowManagerGlobal is a hidden platform class, so its singleton and its mViews list of
        // attached root views are read by reflection. Windows added later, such as a popup or
        // dialog, come later in that list, so their nodes follow the screen's.
        Class.forName("android.view.WindowManagerGlobal").let { g ->
            g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<*>
        }.filterIsInstance<View>().forEach(::views)
        return found
    }

    /** Taps the last node showing [text] (a popup or dialog lies over the screen), or the nearest clickable one above it. */
    private fun tap(text: String) {
        // last{} throws NoSuchElementException when no node shows the text. The parent walk goes
        // up from the match until a node has an OnClick action, since the text node itself may
        // have none; first{} throws if no node above it has one.
        nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ComposeInput.settle()
    }

    private fun menu(item: String) {
        // "⋮" is the overflow button's text. Tapping it opens the popup whose item is tapped next.
        tap("⋮")
        tap(item)
    }

    /**
     * Counts the stored checked items of the list; the !! assumes the repository returns a list.
     */
    private fun checked() = runBlocking { StandInApp.graph.getShoppingListRepository().getListItems(list, CheckState.CHECKED) }!!.size

    @Test
    fun tickedItemIsUntickedByUntickAll() {
        openWeeklyShop()
        // The row's checkbox: the toggleable node in the row that shows the product.
        val row = nodes().last { n -> n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Farm Fresh Bananas" } } }
        row.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The tick is stored asynchronously, so this polls until exactly one item is checked.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); checked() == 1 })

        assertTrue(ComposeInput.waitFor(activity, "Untick all"))
        ComposeInput.click(activity, "Untick all")
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); checked() == 0 })
    }

    @Test
    fun shareHandsTheListToTheShareSheet() {
        openWeeklyShop()
        menu("Share as text")
        // Peeking leaves the intent queued. The next line takes it off Robolectric's queue of
        // started activities.
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val shared = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The !! fails the test if the intent carries no text extra.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Farm Fresh Bananas"))
    }

    @Test
    fun deletedListLeavesTheServerAndTheListsTab() {
        openWeeklyShop()
        menu("Delete")
        // This "Delete" matches the dialog's button: it is the last match because the dialog's
        // window is walked after the screen and the menu.
        tap("Delete") // the confirmation: the list has an item
        assertTrue(StandInApp.idleUntil { StandInApp.server.shop.testUser.lists.values.none { it.name == "Weekly shop" } })
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); host.childFragmentManager.primaryNavigationFragment is ShoppingListsFragment })
        assertTrue(ComposeInput.waitFor(activity, "Party"))
        // The name must be gone from the visible texts, not merely from the server.
        assertTrue("Weekly shop" !in ComposeInput.texts(activity))
    }
}

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dalrevel.results

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.list.model.CheckState
import app.misatix.viewAllDalreVelSuspend
import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import kotlinx.coroutines.launch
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
 * Bought-before results: Home's "view all" opens the results screen (the fragment builds its view model), which
 * pages the signed-in user's bought-before products through ProductSearchRepository.searchProducts and lists them.
 */
@RunWith(AppRunner::class)
class DalreVelResultsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun viewAllListsWhatWasBoughtBefore() {
        val activity = openResults()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val screen = (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val bought = StandInApp.server.shop.testUser.boughtBefore()
        // Robolectric draws no frames, so the screen is laid out by hand, as a frame would.
        fun shown() = screen.measureAndLayoutForTest().let { AppStart.visibleTexts(activity) }
        val count = activity.resources.getQuantityString(R.plurals.accessibility_search_results_count, bought.size, bought.size)
        assertTrue(StandInApp.idleUntil { shown().let { count in it && "${bought[0].brand} ${bought[0].name}" in it } })
    }

    /**
     * Add-to-list bar: a row's "Add to list" (the user's only list is the default one) saves the product there and
     * the app's own bar shows "Saved to My list"; the bar's + saves one more.
     */
    @Test
    fun addToListShowsTheSavedBarAndItsStepper() {
        val activity = openResults()
        val product = StandInApp.server.shop.testUser.boughtBefore()[0].id.toString()
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.add_to_list_dialog_button)))
        ComposeInput.click(activity, activity.getString(R.string.add_to_list_dialog_button))
        val saved = activity.getString(R.string.saved_to_shoppingList_feedback_message, "My list")
        assertTrue(StandInApp.idleUntil { saved in AppStart.visibleTexts(activity) })
        val lists = StandInApp.graph.getShoppingListRepository()
        fun quantity() = runBlocking { lists.getShoppingLists().single { it.name == "My list" }.let { lists.getListItems(it, CheckState.UNCHECKED) } }
            ?.singleOrNull { it.productIdOrName == product }?.qty
        assertEquals(1, quantity())
        activity.findViewById<View>(R.id.btn_add).performClick()
        assertTrue(StandInApp.idleUntil { quantity() == 2 })
    }

    /** Home's "view all" for a signed-in shopper in store: the results screen is open. */
    private fun openResults(): FragmentActivity {
        assertTrue(StandInApp.signIn())
        StandInApp.shopInStore("0401")
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        home.dalreVelV2ViewModel.let { it.viewModelScope.launch { viewAllDalreVelSuspend(it) } }
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is DalreVelResultsFragment })
        return activity
    }
}

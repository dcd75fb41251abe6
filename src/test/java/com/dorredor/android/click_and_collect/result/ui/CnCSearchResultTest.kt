package com.dorredor.android.click_and_collect.result.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.list.validation.ProductScope
import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem
import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch` as LocalitySearch
import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment
import com.dorredor.android.core_models.store.search.suggestions.Locality
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchNavigationItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import searchbundle.SearchMethod
import java.time.Duration
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Click & collect results: a suburb's search lists the locations nearest first; "set location" on a picked row saves it. */
@RunWith(AppRunner::class)
class CnCSearchResultTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()

        /** Runs the main looper with its clock and wall time (the searches wait for the config's input delay). */
        fun settle(done: () -> Boolean): Boolean {
            // On each poll the looper's clock first moves on 50 ms and only then is done checked.
            // A delay scheduled on that clock therefore elapses as polling goes on, even when the
            // condition is already true at the start.
            return StandInApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
        }

        /** Opens the finder on the Northgate suburb row's search (what a tapped suburb suggestion opens): returns the results list. */
        fun openNorthgateResults(activity: FragmentActivity): RecyclerView {
            // Run blocking before navigating, so the config is loaded before the finder screen
            // opens.
            runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
            val item = CnCSearchNavigationItem(CnCSearchBundle.BrateNixChange())
            host.navController.navigate(item.requestCode, item.extras, null)
            assertTrue(settle { "Nearby locations" in AppStart.visibleTexts(activity) })
            // The results destination sits in the finder's own nested NavHostFragment, so
            // navigation goes through the finder's child fragment manager and not the main host.
            val finder = (host.childFragmentManager.primaryNavigationFragment as CnCSearchFragment).childFragmentManager
            // Built by hand, so the search runs as if the Northgate suggestion for the typed
            // "North" had been picked, matching SearchMethod.SUGGESTED below.
            val northgate = Locality(-37.8, 144.96, "3990", "VIC", "Northgate")
            val results = CnCSearchResultNavigationItem(LocalitySearch(ProductScope.COLES, true, northgate, "North", SearchMethod.SUGGESTED))
            (finder.findFragmentById(R.id.click_collect_search_container) as NavHostFragment).navController.navigate(results.requestCode, results.extras, null)
            val list = { activity.findViewById<RecyclerView>(R.id.click_collect_search_results_list_view) }
            // A list not yet inflated counts as 0 children. In the test, children 1 to 3 are the
            // named locations, so child 0 is a row of another kind that comes before them.
            assertTrue(settle { (list()?.childCount ?: 0) == 4 })
            return list()
        }
    }

    @Test
    fun suburbListsLocationsNearestFirstAndSetsOne() {
        val activity = AppStart.launch(null) as FragmentActivity
        val results = openNorthgateResults(activity)
        // Reads the locality name of rows 1 to 3. The expected order is nearest to Northgate
        // first, as the class comment says.
        val names = (1..3).map { results.getChildAt(it).findViewById<android.widget.TextView>(R.id.click_collect_result_list_item_locality_name).text.toString() }
        assertEquals(listOf("Northgate pick up", "Riverbend drive through", "Bayside lockers"), names)
        // Picks the Northgate pick up row, which the set location button then saves. The check
        // below looks for CC01 in the stored value's text.
        results.getChildAt(1).performClick()
        activity.findViewById<android.view.View>(R.id.click_collect_set_location_btn).performClick()
        assertTrue(settle { runBlocking { StandInApp.graph.brateNixUseCase().observeBrateNix().first() }.toString().contains("locationId=CC01") })
    }
}

package com.dorredor.android.click_and_collect.details.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultTest
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp
import java.time.Duration

/** Location details: a result's info opens its details with the collection instructions; "set active location" saves it. */
@RunWith(AppRunner::class)
class CnCLocationDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun detailsShowInstructionsAndSetTheLocation() {
        val activity = AppStart.launch(null) as FragmentActivity
        val results = CnCSearchResultTest.openNorthgateResults(activity)
        // In the results test, children 1 to 3 are the three locations in order, so child 2 is
        // Riverbend drive through, which the next two checks confirm by its instructions and name.
        results.getChildAt(2).findViewById<android.view.View>(R.id.click_collect_result_list_details_icon).performClick()
        assertTrue(CnCSearchResultTest.settle { "Follow the signs to the drive through lane." in AppStart.visibleTexts(activity) })
        assertTrue("Riverbend drive through" in AppStart.visibleTexts(activity))
        activity.findViewById<android.view.View>(R.id.setActiveLocationButton).performClick()
        // The saved value is read once with first() and matched by its string form, so this passes
        // once that text holds CC02. In the results test, picking the Northgate row gives CC01
        // instead.
        assertTrue(CnCSearchResultTest.settle { runBlocking { StandInApp.graph.brateNixUseCase().observeBrateNix().first() }.toString().contains("locationId=CC02") })
    }

    /** Back from a result's details shows the results again, not the search error. */
    @Test
    fun backFromDetailsShowsTheResultsAgain() {
        val activity = AppStart.launch(null) as FragmentActivity
        val results = CnCSearchResultTest.openNorthgateResults(activity)
        results.getChildAt(2).findViewById<android.view.View>(R.id.click_collect_result_list_details_icon).performClick()
        assertTrue(CnCSearchResultTest.settle { "Follow the signs to the drive through lane." in AppStart.visibleTexts(activity) })
        activity.onBackPressedDispatcher.onBackPressed()
        val list = { activity.findViewById<RecyclerView?>(R.id.click_collect_search_results_list_view) }
        // Four children is the count openNorthgateResults waits for, so this waits for the whole
        // list to return, not a partly bound one.
        assertTrue(CnCSearchResultTest.settle { list()?.isShown == true && list()!!.childCount == 4 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // any later state comes in
        // Checked again after the extra second, so a state that arrives late and hides the list
        // fails the test.
        assertTrue(list()?.isShown == true)
    }
}

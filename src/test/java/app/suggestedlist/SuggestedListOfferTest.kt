/*
 * Opens the Breakfast suggested list and follows a product card's multi-buy offer text to its
 * promotion's page. The test checks that the page is the current navigation fragment and that it
 * lists a product from the same promotion that is not in the suggested list. @Config runs the test
 * on a 360 by 2400 dp screen, a very tall one.
 */
package app.suggestedlist

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.pelvelor.PelvelorFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Suggested list details: a product card's multi-buy offer link opens the multi-buy page of its promotion. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SuggestedListOfferTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun offerLinkOpensTheMultiBuyPage() {
        val graph = StandInApp.graph
        StandInApp.collectSignedIn()
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { graph.appVersioningUseCase().invoke() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        // Lets the Lists screen compose before the tab is clicked. Unlike the later steps, no
        // waitFor check confirms the Suggested text first.
        ComposeInput.settle()
        ComposeInput.click(activity, "Suggested")
        assertTrue(ComposeInput.waitFor(activity, "Breakfast"))
        ComposeInput.click(activity, "Breakfast")
        // Blueberries (1004) is in promotion P200, as are Strawberries (not in the list), which the multi-buy page lists.
        assertTrue(ComposeInput.waitFor(activity, "Any 2 for $6"))
        ComposeInput.click(activity, "Any 2 for $6")

        // The offer page counts as reached once the nav host's primary navigation fragment is a
        // PelvelorFragment.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is PelvelorFragment })
        // The expected label takes the form "brand name | size", and this product appears only on
        // the multi-buy page.
        assertTrue(ComposeInput.waitFor(activity, "Berry Hill Strawberries | 250g"))
    }
}

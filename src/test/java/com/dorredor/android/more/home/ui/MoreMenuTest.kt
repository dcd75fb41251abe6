/*
 * Opens the More tab from Home's tab bar, then taps each menu row by its label. A row in screens
 * must move the nav controller to its destination id. A row in pages must start a VIEW intent
 * whose URI path matches. tapRow scrolls the RecyclerView one position at a time until a bound row
 * holds a TextView with the label, clicks it and runs the main looper on, while find does a
 * depth-first search of a view tree for that text.
 */
package com.dorredor.android.more.home.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

/**
 * More menu: each row opens its screen, or its web page (My orders in the browser; membership, magazine and
 * recipes in a custom tab) at the app config's address.
 */
@RunWith(AppRunner::class)
class MoreMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun rowsOpenTheirDestinations() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        // Home's tab bar: "More" opens the More tab.
        assertTrue(ComposeInput.waitFor(activity, "More"))
        ComposeInput.click(activity, "More")
        // More than 10 items means the menu has been filled, not merely that its list exists.
        assertTrue(StandInApp.idleUntil { (activity.findViewById<RecyclerView>(R.id.moreList)?.adapter?.itemCount ?: 0) > 10 })
        val screens = mapOf("Store finder" to R.id.storeSearchFragment, "Catalogue" to R.id.catalogue_navigation,
            "Terms and conditions" to R.id.moreTermsFragment, "Help and contact" to R.id.moreHelpFragment,
            "Report an abandoned trolley" to R.id.moreAbandonedTrolley)
        val pages = mapOf("My orders" to "/account/orders", "Membership" to "/account/shopco-plus", "Magazine" to "/shopco-magazines",
            "Recipes" to "/recipes-inspiration")
        for ((label, destination) in screens) {
            tapRow(activity, label)
            StandInApp.idleUntil { ComposeInput.idleFor(100); host.navController.currentDestination?.id == destination }
            assertEquals(label, destination, host.navController.currentDestination?.id)
            // Popping up to moreFragment, rather than one step, returns to the menu even if a row
            // pushed more than one destination.
            host.navController.popBackStack(R.id.moreFragment, false)
        }
        for ((label, path) in pages) {
            tapRow(activity, label)
            assertTrue(label, StandInApp.idleUntil { ComposeInput.idleFor(100); shadowOf(activity.application).peekNextStartedActivity() != null })
            // nextStartedActivity takes the intent off the queue, so the next row's peek sees only
            // the intent that row starts.
            val opened: Intent = shadowOf(activity.application).nextStartedActivity
            assertEquals(label, Intent.ACTION_VIEW, opened.action)
            assertEquals(label, path, opened.data!!.path)
        }
    }

    /** Scrolls the menu to the row labelled [label] and taps it, as a user does. */
    private fun tapRow(activity: FragmentActivity, label: String) {
        StandInApp.idleUntil { activity.findViewById<RecyclerView>(R.id.moreList)?.adapter != null }
        val list = activity.findViewById<RecyclerView>(R.id.moreList)
        for (position in 0 until list.adapter!!.itemCount) {
            // A row that is off screen has no view holder. Each position is therefore scrolled to
            // and waited for before its item view is searched.
            list.scrollToPosition(position)
            StandInApp.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            val text = find(list.findViewHolderForAdapterPosition(position)!!.itemView, label) ?: continue
            text.performClick()
            // Fifteen 100 ms steps move the looper clock 1.5 seconds in all, with short real
            // sleeps between them, so the click's navigation or intent has happened before the
            // caller checks.
            repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            return
        }
        // Reached only when no position in the adapter holds a view with the label.
        error("no row $label")
    }

    /**
     * Returns the first TextView, depth first, whose text equals label exactly; it does not check
     * visibility.
     */
    private fun find(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}

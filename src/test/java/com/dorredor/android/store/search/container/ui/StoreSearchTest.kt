/*
 * Drives the store finder from the main activity through StoreFinder's helpers: it opens the
 * finder, types a term and waits on its own idleUntil. The tests read the suggestion texts, the
 * locality of the results list's second child, and the error view shown by "Stores near you".
 */
package com.dorredor.android.store.search.container.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp
import start.StoreFinder

/** Store finder, driven through the main activity: a typed suburb is suggested, and searching the term lists the stores nearest first. */
@RunWith(AppRunner::class)
class StoreSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    private fun openSearch(term: String): StoreSearchFragment {
        // Only the finder screen is kept from what StoreFinder.open returns.
        val (_, _, search) = StoreFinder.open()
        StoreFinder.type(search, term)
        return search
    }

    @Test
    fun typedSuburbIsSuggested() {
        val search = openSearch("North")
        val texts = { AppStart.visibleTexts(search.requireActivity()) }
        // StoreFinder.idleUntil is used for the finder's waits rather than StandInApp's.
        assertTrue(StoreFinder.idleUntil { texts().any { it.startsWith("North Point,") } })
        // Checked once, without a wait, after the first suggestion has shown.
        assertTrue(texts().any { it.startsWith("Northgate,") })
    }

    @Test
    fun searchListsTheStoresNearestFirst() {
        val search = openSearch("North")
        assertTrue(StoreFinder.idleUntil { AppStart.visibleTexts(search.requireActivity()).any { it.startsWith("North Point,") } })
        // The locality is read from the results list's second child.
        val first = StoreFinder.search(search).getChildAt(1).findViewById<TextView>(R.id.store_result_list_item_locality_name)
        // The nearest store for "North" must be Northgate.
        assertEquals("Northgate", first.text.toString())
    }

    /** "Stores near you" on a device whose location can't be had shows the error view with "Try again". */
    @Test
    fun nearbySearchWithoutLocationShowsTheError() {
        val (activity, _, _) = StoreFinder.open()
        val texts = { AppStart.visibleTexts(activity) }
        assertTrue(StoreFinder.idleUntil { "Stores near you" in texts() })
        // Tapped only once the label is shown; !! fails if it is not.
        find(activity.window.decorView, "Stores near you")!!.performClick()
        assertTrue(StoreFinder.idleUntil { "Try again" in texts() })
    }

    /**
     * Returns the first shown TextView whose text equals the label, searching depth-first, or
     * null.
     */
    private fun find(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}

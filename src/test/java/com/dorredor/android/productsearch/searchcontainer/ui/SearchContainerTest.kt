@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dorredor.android.productsearch.searchcontainer.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import com.dorredor.android.productsearch.sort.SortOptionFragment
import app.search.suggestions.SearchSuggestionType
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import productsearch.OpenSortOptionsCoroutine
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Search: a term submitted in the container shows the server's suggestions in its child graph (empty history
 * reads as no recent searches); a suggestion opens its results (its products, priced), and the results' filter and sort
 * opens the sort screen.
 * Recent searches: see [searchedTermShowsUnderRecentSearches].
 */
@RunWith(AppRunner::class)
class SearchContainerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun suggestionOpensResultsAndSort() {
        val (activity, search) = searchScreen()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        search.viewModel.searchQuery.value = "milk"
        search.onSubmit()
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("Full Cream Milk", "Lite Milk", "Oat Milk")) })

        activity.findViewById<RecyclerView>(R.id.search_suggestions_recycler_view).getChildAt(1).performClick()
        val inner = search.childFragmentManager.findFragmentById(R.id.search_container) as NavHostFragment
        assertTrue(StandInApp.idleUntil { inner.childFragmentManager.primaryNavigationFragment is ProductSearchResultFragment })

        val results = inner.childFragmentManager.primaryNavigationFragment as ProductSearchResultFragment
        // The results list the server's products for the suggestion: its tile with the store's price.
        assertTrue(StandInApp.idleUntil { laidOutTexts(activity).containsAll(listOf("1 results", "\$3.10")) })
        runBlocking { OpenSortOptionsCoroutine(results.viewModel, false) }
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is SortOptionFragment })
        assertTrue(StandInApp.idleUntil { laidOutTexts(activity).containsAll(listOf("Relevance", "Price: low to high")) })
    }

    /**
     * Recent searches: a term searched from the field (the keyboard's search action) shows under "Recent searches"
     * once the field is cleared and touched; tapping it searches it again, marked as a recent search.
     */
    @Test
    fun searchedTermShowsUnderRecentSearches() {
        val (activity, search) = searchScreen()
        val field = search.viewBinding.searchEditText.editText
        val inner = search.childFragmentManager.findFragmentById(R.id.search_container) as NavHostFragment
        val results = { inner.childFragmentManager.primaryNavigationFragment as? ProductSearchResultFragment }
        field.setText("bananas")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(StandInApp.idleUntil { results()?.searchResultBundle?.searchTerm == "bananas" })

        activity.findViewById<View>(R.id.clearBtn).performClick()
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(StandInApp.idleUntil { AppStart.visibleTexts(activity).containsAll(listOf("Recent searches", "bananas")) })

        val rows = activity.findViewById<RecyclerView>(R.id.search_suggestions_recycler_view)
        (0 until rows.childCount).map(rows::getChildAt).first { (it as? TextView)?.text == "bananas" }.performClick()
        assertTrue(StandInApp.idleUntil { results()?.searchResultBundle?.searchMethod == SearchSuggestionType.RECENT })
        assertEquals("bananas", results()!!.searchResultBundle.searchTerm)
    }

    /** The search screen opened from Home by a shopper in store, once the app config has loaded. */
    private fun searchScreen(): Pair<FragmentActivity, ProductSearchFragment> {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val item = ProductSearchNavigationItem(ProductSearchBundle.Home)
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductSearchFragment })
        return activity to host.childFragmentManager.primaryNavigationFragment as ProductSearchFragment
    }

    /** Compose screens change after their first layout and Robolectric draws no frames: they are laid out by hand. */
    private fun laidOutTexts(activity: FragmentActivity): List<String> {
        fun layOut(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }
        layOut(activity.window.decorView)
        return AppStart.visibleTexts(activity)
    }
}

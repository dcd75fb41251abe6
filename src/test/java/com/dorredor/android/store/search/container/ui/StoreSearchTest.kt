package com.dorredor.android.store.search.container.ui

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.AppRunner
import start.AppStart
import start.StandInApp

/** F16 store finder, driven through the main activity: a typed suburb is suggested, and searching the term lists the stores nearest first. */
@RunWith(AppRunner::class)
class StoreSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    private fun openSearch(term: String): StoreSearchFragment {
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = StoreSearchNavigationItem(StoreSearchConfig())
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is StoreSearchFragment })
        val search = host.childFragmentManager.primaryNavigationFragment as StoreSearchFragment
        assertTrue(idleUntil { "Stores near you" in AppStart.visibleTexts(activity) })
        search.onSubmit() // a tap on the field
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        search.viewBinding.searchField.editText.setText(term)
        return search
    }

    /** Idles the main looper, its clock running (the searches wait for the config's input delay). */
    private fun idleUntil(done: () -> Boolean): Boolean {
        return StandInApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
    }

    @Test
    fun typedSuburbIsSuggested() {
        val search = openSearch("North")
        val texts = { AppStart.visibleTexts(search.requireActivity()) }
        assertTrue(idleUntil { texts().any { it.startsWith("North Point,") } })
        assertTrue(texts().any { it.startsWith("Northgate,") })
    }

    @Test
    fun searchListsTheStoresNearestFirst() {
        val search = openSearch("North")
        assertTrue(idleUntil { AppStart.visibleTexts(search.requireActivity()).any { it.startsWith("North Point,") } })
        search.viewBinding.searchField.onEditorAction(search.viewBinding.searchField.editText, EditorInfo.IME_ACTION_SEARCH, null)
        val rows = { search.requireView().findViewById<RecyclerView>(R.id.store_search_results_list_view) }
        assertTrue(idleUntil { (rows()?.adapter?.itemCount ?: 0) > 1 })
        val first = rows()!!.getChildAt(1).findViewById<TextView>(R.id.store_result_list_item_locality_name)
        assertEquals("Northgate", first.text.toString())
    }
}

package start

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.container.ui.StoreSearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The store finder as a customer uses it: opened in the main activity, a term typed into its field and searched. */
object StoreFinder {
    /** Idles the main looper, its clock running (the searches wait for the config's input delay). */
    fun idleUntil(done: () -> Boolean) = StandInApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Opens the store finder once the app config has loaded (the map SDK's stand-in installed): the activity, its nav host and the finder. */
    fun open(): Triple<FragmentActivity, NavHostFragment, StoreSearchFragment> {
        MapsStandIn.install()
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val search = StoreSearchNavigationItem(StoreSearchConfig())
        host.navController.navigate(search.requestCode, search.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is StoreSearchFragment })
        return Triple(activity, host, host.childFragmentManager.primaryNavigationFragment as StoreSearchFragment)
    }

    /** Taps [screen]'s field once it shows the stores near the user, and types [term]. */
    fun type(screen: StoreSearchFragment, term: String) {
        assertTrue(idleUntil { "Stores near you" in AppStart.visibleTexts(screen.requireActivity()) })
        screen.onSubmit() // a tap on the field
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screen.viewBinding.searchField.editText.setText(term)
    }

    /** Searches the typed term, as the keyboard's search key does; the results list, once it shows more than its header. */
    fun search(screen: StoreSearchFragment): RecyclerView {
        screen.viewBinding.searchField.onEditorAction(screen.viewBinding.searchField.editText, EditorInfo.IME_ACTION_SEARCH, null)
        val rows = { screen.requireView().findViewById<RecyclerView>(R.id.store_search_results_list_view) }
        assertTrue(idleUntil { (rows()?.childCount ?: 0) > 1 })
        return rows()
    }
}

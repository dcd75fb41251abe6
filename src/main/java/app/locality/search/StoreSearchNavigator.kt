/*
 * Turns values from the store search view model into fragment actions: navigation in the nested
 * search nav controller, navigation with params through the fragment, soft keyboard visibility, or
 * toolbar updates. The index fixed at construction selects the action and decides how the incoming
 * value is cast. All actions reach the screen through the fragment's view binding, cast to the
 * toolbar binding, and its nav controllers.
 */
package app.locality.search

import androidx.navigation.navOptions
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.container.ui.StoreSearchFragment
import app.binding4.StoreSearchToolbarBindingBase
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.helpers.navigate
import app.ui.helpers.setVisible
import toolbar.updateToolbarTitleView
import app.navigation.ScreenArguments
import app.search7.SearchMode
import app.search7.SearchParams

// One function type for several fragment callbacks; index picks the callback.
internal class StoreSearchNavigator(
        private val fragment: StoreSearchFragment, private val index: Int
) : Function1<Any?, Unit>
{
    private fun showKeyboard(shouldFocus: Boolean) {
        (fragment.viewBinding as StoreSearchToolbarBindingBase).searchField.setImeVisibility(shouldFocus)
    }

    private fun updateToolbar(bundle: SearchParams) {
        // Goes over both modes so only the toolbar matching bundle.mode is visible; when a query
        // is given it becomes the title and content description of both toolbars, and the title
        // view update is told whether that toolbar belongs to default mode.
        SearchMode.values().forEach { mode ->
            val toolbar = when (mode) {
                SearchMode.DEFAULT -> (fragment.viewBinding as StoreSearchToolbarBindingBase).darkToolbar
                SearchMode.SEARCH -> (fragment.viewBinding as StoreSearchToolbarBindingBase).toolbar
            }
            toolbar.setVisible(mode == bundle.mode)
            bundle.query?.let {
                toolbar.title = it
                toolbar.contentDescription = it
                updateToolbarTitleView(toolbar, mode == SearchMode.DEFAULT)
            }
        }
        // The toolbar wired to the nav controller follows the loading LiveData's current params,
        // not the bundle passed in; with no value yet a default SearchParams decides the mode.
        val mode = (fragment.viewModel.searchLoadingLiveData.value as SearchParams? ?: SearchParams()).mode
        val toolbar = when (mode) {
            SearchMode.DEFAULT -> (fragment.viewBinding as StoreSearchToolbarBindingBase).darkToolbar
            SearchMode.SEARCH -> (fragment.viewBinding as StoreSearchToolbarBindingBase).toolbar
        }
        // No destination is top level here; when the search controller cannot navigate up, the
        // fallback navigates up in the fragment's own controller instead.
        toolbar.setupWithNavController(fragment.navControllerSearch,
            AppBarConfiguration.Builder(emptySet<Int>()).setFallbackOnNavigateUpListener { fragment.findNavController().navigateUp() }.build())
    }

    private fun navigate(args: ScreenArguments) {
        // The suggestions screen is opened single-top, so a repeated request reuses the top entry
        // instead of stacking a copy, and the keyboard is left as it is.
        if (args.requestCode == R.id.storeSearchSuggestionsFragment) {
            fragment.navControllerSearch.navigate(args.requestCode, args.extras, navOptions {
                launchSingleTop = true
            })
        } else {
            (fragment.viewBinding as StoreSearchToolbarBindingBase).searchField.setImeVisibility(false)
            // Any other destination first hides the keyboard, then pops a current suggestions
            // screen when the host has back-stack entries, so the new screen takes its place
            // instead of stacking above it.
            fragment.navHostFragment.let { navHost ->
                if ((navHost.childFragmentManager.backStackEntryCount > 0)
                    && (fragment.navControllerSearch.currentDestination?.id == R.id.storeSearchSuggestionsFragment))
                {
                    fragment.navControllerSearch.popBackStack()
                }
            }
            fragment.navControllerSearch.navigate(args.requestCode, args.extras, null)
        }
    }

    /**
     * Unlike navigate, this goes through the fragment's navigate helper with the arguments'
     * params, not the nested search controller.
     */
    private fun navigateWithParams(args: ScreenArguments) {
        fragment.navigate(args.requestCode, args.extras, args.params)
    }

    /**
     * Indexes 0 and 1 expect ScreenArguments, 2 a Boolean and any other index SearchParams; a null
     * or mismatched value throws on the cast.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> navigate(value as ScreenArguments)
            1 -> navigateWithParams(value as ScreenArguments)
            2 -> showKeyboard(value as Boolean)
            else -> updateToolbar(value as SearchParams)
        }
    }
}

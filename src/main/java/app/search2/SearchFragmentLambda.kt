/*
 * Handles events for a search fragment, with kind choosing the action in invoke. Kinds 0 and 1
 * pass ScreenArguments to handleNavigation: kind 0 navigates inside navControllerSearch, and kind
 * 1 hands off to fragment.navigate. Kind 2 copies a query string into storeSearchView. Kind 3
 * updates the toolbars for a search config and links one toolbar to navControllerSearch, and any
 * other kind sets IME visibility from a Boolean. Several branches read fragment.binding with !!,
 * which throws NullPointerException if the binding is null when the event arrives.
 */
package app.search2

import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment
import com.dorredor.android.core_ui.custom_views.ClearableEditText
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import app.ui.helpers.navigate
import app.ui.helpers.setVisible
import kotlin.jvm.internal.Lambda
import app.navigation.ScreenArguments
import search3.SearchRequest as ToolbarConfig
import search3.SearchMode as ToolbarType

class SearchFragmentLambda(
    @JvmField val fragment: CnCSearchFragment,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * invoke calls this only for kinds 0 and 1. Kind 1 therefore always takes the else branch.
     */
    fun handleNavigation(it: ScreenArguments) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                // Going to the suggestions destination uses launchSingleTop, so a repeat event
                // while suggestions is already on top does not push a second copy.
                if (it.requestCode == R.id.cnCSearchSuggestionsFragment) {
                    fragment.navControllerSearch
                        .navigate(it.requestCode, it.extras, navOptions { launchSingleTop = true })
                } else {
                    // Any other destination first hides the IME before navigating.
                    val binding = fragment.binding!!
                    binding.storeSearchView.setImeVisibility(false)
                    val hostFragment = fragment.navHostFragment
                    val backStackEntryCount =
                        hostFragment.childFragmentManager.backStackEntryCount
                    val navControllerSearch = fragment.navControllerSearch
                    val destination = navControllerSearch.currentDestination
                    val isCurrentDestinationSearchSuggestion =
                        destination != null && destination.id == R.id.cnCSearchSuggestionsFragment
                    // If the host has back stack entries and suggestions is the current
                    // destination, suggestions is popped so the new destination replaces it.
                    // Example: with a count of 2 and suggestions current, the code pops and then
                    // navigates; with a count of 0, it navigates directly.
                    if (backStackEntryCount > 0 && isCurrentDestinationSearchSuggestion) {
                        fragment.navControllerSearch.popBackStack()
                    }
                    fragment.navControllerSearch.navigate(it.requestCode, it.extras, null)
                }
            }

            else -> {
                fragment.navigate(it.requestCode, it.extras, it.params)
            }
        }
    }

    override fun invoke(o: Any?) {
        val fragment = this.fragment
        when (kind) {
            0 -> handleNavigation(o as ScreenArguments)

            1 -> handleNavigation(o as ScreenArguments)

            2 -> {
                val query = o as String
                // The field is rewritten only when the incoming query differs from its current
                // text.
                if (query != fragment.binding!!.storeSearchView.getText()) {
                    fragment.binding!!.storeSearchView.setText(query)
                }
            }

            3 -> {
                val toolbarConfig = o as ToolbarConfig
                // Show only the toolbar matching the configured type.
                for (type in ToolbarType.values()) {
                    val toolbar = when (type) {
                        ToolbarType.SEARCH -> fragment.binding!!.toolbarClickCollectSearch
                        ToolbarType.DEFAULT -> fragment.binding!!.toolbarClickCollectSearchDark
                    }
                    // Only the toolbar whose type equals toolbarConfig.mode is made visible. When
                    // query is non-null it becomes the title and content description of both
                    // toolbars; a null query leaves both unchanged.
                    toolbar.setVisible(type == toolbarConfig.mode)
                    val title = toolbarConfig.query
                    if (title != null) {
                        toolbar.title = title
                        toolbar.contentDescription = title
                    }
                }
                // The toolbar linked to navigation is chosen from viewModel.searchState, not from
                // toolbarConfig. A null state falls back to a default ToolbarConfig().
                val currentConfig = fragment.viewModel.searchState.value as ToolbarConfig? ?: ToolbarConfig()
                val toolbar = when (currentConfig.mode) {
                    ToolbarType.SEARCH -> fragment.binding!!.toolbarClickCollectSearch
                    ToolbarType.DEFAULT -> fragment.binding!!.toolbarClickCollectSearchDark
                }
                val navControllerSearch = fragment.navControllerSearch
                val fallbackOnNavigateUp = fragment.navigateUpFallback
                // The set stays empty, so no destination is listed as top level.
                val topLevelDestinations = HashSet<Int>()
                // This listener runs when navigateUp cannot go back. The result of
                // navigateUpFallback is cast to Boolean and throws if it is any other type.
                val upFallback = AppBarConfiguration.OnNavigateUpListener { fallbackOnNavigateUp() as Boolean }
                toolbar.setupWithNavController(navControllerSearch, AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(upFallback).build())
            }

            else -> {
                // Every kind above 3 lands here and expects a Boolean argument.
                val booleanValue = o as Boolean
                fragment.binding!!.storeSearchView.setImeVisibility(booleanValue)
            }
        }
    }
}

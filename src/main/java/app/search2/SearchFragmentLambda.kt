package app.search2

import androidx.room.migration.bundle.a_2
import appbar.AppBarSettings
import app.accessibility2.BooleanCheck
import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment
import com.dorredor.android.core_ui.custom_views.ClearableEditText
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import app.ui.helpers.AppHelpersKt
import kotlin.jvm.internal.Lambda
import navigation.NavOptionsBuilder
import app.navigation.ScreenArguments
import toolbar.ToolbarConfig
import toolbar.ToolbarType

/**
 * One navigation and view-update callback for CnCSearchFragment. kind picks the behaviour and also
 * fixes the type that invoke casts its argument to.
 */
class SearchFragmentLambda(
    @JvmField val fragment: CnCSearchFragment,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Kind 0 routes inside the search nav controller. Any other kind uses the fragment-level
     * navigate helper with the caller's nav options.
     */
    fun handleNavigation(it: ScreenArguments) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                // Suggestions are opened directly with explicit options. Every other destination
                // takes the branch below.
                if (it.destinationId() == R.id.cnCSearchSuggestionsFragment) {
                    fragment.navControllerSearch
                        .navigate(it.destinationId(), it.args(), NavOptionsBuilder(true, false, -1, false, false, -1, -1, -1, -1))
                } else {
                    // Hides the keyboard before leaving the text field. Throws if the binding has
                    // already been cleared.
                    val binding = fragment.binding!!
                    (binding.d as ClearableEditText).setImeVisibility(false)
                    val hostFragment = fragment.navHostFragment
                    val backStackEntryCount =
                        hostFragment.childFragmentManager.d?.size ?: 0
                    val navControllerSearch = fragment.navControllerSearch
                    val destination = navControllerSearch.currentDestination()
                    val isCurrentDestinationSearchSuggestion =
                        destination != null && destination.id == R.id.cnCSearchSuggestionsFragment
                    // A suggestions screen on top is popped first, so the new destination replaces
                    // it rather than stacking above it.
                    if (backStackEntryCount > 0 && isCurrentDestinationSearchSuggestion) {
                        fragment.navControllerSearch.popBackStack()
                    }
                    fragment.navControllerSearch.navigate(it.destinationId(), it.args(), null)
                }
            }

            else -> {
                AppHelpersKt.navigate(fragment, it.destinationId(), it.args(), it.navOptions())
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
                // The write is skipped when the field already holds the query, so an echo of the
                // user's own typing does not rewrite the field.
                if (query != (fragment.binding!!.d as ClearableEditText).text) {
                    (fragment.binding!!.d as ClearableEditText).text = query
                }
            }

            3 -> {
                val toolbarConfig = o as ToolbarConfig
                // Show only the toolbar matching the configured type.
                for (type in ToolbarType.values()) {
                    val toolbar = when (type) {
                        ToolbarType.SEARCH -> fragment.binding!!.e as MaterialToolbar
                        ToolbarType.DEFAULT -> fragment.binding!!.f as MaterialToolbar
                    }
                    // Exactly one toolbar stays visible. A null title leaves both toolbars'
                    // existing titles and descriptions unchanged.
                    AppHelpersKt.setVisible(toolbar, type == toolbarConfig.type)
                    val title = toolbarConfig.title
                    if (title != null) {
                        toolbar.title = title
                        toolbar.contentDescription = title
                    }
                }
                // The view model's current config is used here, not the value passed in. A null
                // value falls back to a default ToolbarConfig.
                val currentConfig = fragment.viewModel.toolbarConfig.value as ToolbarConfig? ?: ToolbarConfig()
                val toolbar = when (currentConfig.type) {
                    ToolbarType.SEARCH -> fragment.binding!!.e as MaterialToolbar
                    ToolbarType.DEFAULT -> fragment.binding!!.f as MaterialToolbar
                }
                val navControllerSearch = fragment.navControllerSearch
                val fallbackOnNavigateUp = fragment.navigateUpFallback
                val topLevelDestinations = HashSet<Int>()
                // Wraps navigateUpFallback so the toolbar's up action can defer to the fragment.
                val upFallback = BooleanCheck(1, fallbackOnNavigateUp)
                a_2.a2(toolbar, navControllerSearch, AppBarSettings(topLevelDestinations, upFallback))
            }

            else -> {
                // true shows the keyboard and false hides it.
                val booleanValue = o as Boolean
                (fragment.binding!!.d as ClearableEditText).setImeVisibility(booleanValue)
            }
        }
    }
}

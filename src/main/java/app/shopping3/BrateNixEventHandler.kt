/*
 * Handles navigation events for the change-method fragment. A navigate action carrying a
 * successful change first hands its method to the fragment as a success result. Every navigate
 * action then goes to restoreFragmentIfMatching, and an error is logged when that returns false.
 */
package app.shopping3

import androidx.room.migration.bundle.Y1
import app.ui.helpers.restoreFragmentIfMatching
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_navigation.navitems.shopping_methods.SuccessfulBrateNixChangeNavigationItem
import com.dorredor.android.core_ui.extension.NavigationException
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment

class BrateNixEventHandler(private val fragment: ChangeBrateNixFragment) :
    (NavigationAction) -> Unit {
    override fun invoke(event: NavigationAction) {
        when (event) {
            is NavigateAction -> {
                val action = event.navigationItem

                if (action is SuccessfulBrateNixChangeNavigationItem) {
                    // A null method skips the result but still falls through to the restore step
                    // below.
                    action.brateNix?.let {
                        fragment.Y1(NavigationResult.Success(it))
                    }
                }

                if (!fragment.restoreFragmentIfMatching(action.requestCode, action.extras, null)) {
                    fragment.logger.logError(NavigationException("Unable to navigate to R.id.action_out_of_change_shopping_method"))
                }
            }
        }
    }
}

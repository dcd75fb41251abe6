/*
 * Handles suggested-list events for the fragment. NavigateBack makes a call with the fragment and
 * NavigationResult.Cancelled, then pops the back stack. Navigate passes the navigation item's
 * request code and extras to navigateTo. All other events are ignored.
 */
package app.suggestedlist

import androidx.navigation.fragment.findNavController
import navigator.navigateTo
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment

class NavigationEventHandler(val fragment: SuggestedListDetailsFragment) : Function1<SuggestedListEvent, Unit> {
    override fun invoke(event: SuggestedListEvent) {
        if (event == NavigateBack.INSTANCE) {
            val navController = fragment.findNavController()

            androidx.room.migration.bundle.a_2.Y1(fragment, NavigationResult.Cancelled)
            navController.popBackStack()
        } else if (event is Navigate) {
            val feedbackReason = event.navigationItem
            navigateTo(fragment, feedbackReason.requestCode, feedbackReason.extras, null)
        }
    }
}

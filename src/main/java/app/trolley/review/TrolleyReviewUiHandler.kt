/*
 * Applies values from the review view model to TrolleyReviewFragment, casting the argument to the
 * type its kind expects. The ui-state branch gives the items to the recycler adapter and the
 * chosen policy to the preference view. The blocking-state branch passes the AuthUiState, with the
 * fragment's child fragment manager and resources, to a_2.u1. The event branch turns
 * NavigateEvent, ShowMessageEvent and DismissEvent into navigation, a message dialog, or a return
 * to the trolley screen; any other event is ignored.
 */
package app.trolley.review

import androidx.room.migration.bundle.a_2
import androidx.navigation.NavOptions
import app.adapter.DelegateAdapter as RecyclerViewAdapter
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.trolley_review.SubstitutePreferenceView
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewFragment
import dialogs.showMessageDialog
import navhost.navControllerOf
import app.ui.helpers.navigate
import app.result.AuthUiState

// kind 0 renders the ui state, 1 the blocking state, any other kind handles one-off events.
class TrolleyReviewUiHandler(private val fragment: TrolleyReviewFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val trolleyReviewUiState = value as TrolleyReviewUiState
                val viewBinding = fragment.viewBinding
                val substituteTrolley = viewBinding.substituteTrolley
                // The adapter must be a DelegateAdapter and the preference view a
                // SubstitutePreferenceView; any other type makes the casts below throw.
                val adapter = substituteTrolley.recyclerView.adapter
                (adapter as RecyclerViewAdapter).submitList(trolleyReviewUiState.items)
                (viewBinding.substitutePreference.substitutePreferenceView as SubstitutePreferenceView).setSelected(trolleyReviewUiState.trolleyReviewSubstitute)
            }

            1 -> a_2.u1(fragment, fragment.childFragmentManager, fragment.resources, value as AuthUiState)

            else -> {
                val trolleyReviewEvent = value as TrolleyReviewEvent
                if (trolleyReviewEvent is NavigateEvent) {
                    val navigationItem = trolleyReviewEvent.navigationItem
                    // Request code, extras and params come unchanged from the item that
                    // NavigateOrderSummaryLambda built.
                    fragment.navigate(navigationItem.requestCode, navigationItem.extras, navigationItem.params)
                } else if (trolleyReviewEvent is ShowMessageEvent) {
                    fragment.showMessageDialog(trolleyReviewEvent.message)
                } else if (trolleyReviewEvent is DismissEvent) {
                    // The popUpTo with inclusive true pops the existing trolleyFragment entry and
                    // everything above it before trolleyFragment is opened again, so only one copy
                    // stays on the back stack.
                    navControllerOf(fragment).navigate(R.id.trolleyFragment, null, NavOptions.Builder().setPopUpTo(R.id.trolleyFragment, true).build())
                }
            }
        }
    }
}

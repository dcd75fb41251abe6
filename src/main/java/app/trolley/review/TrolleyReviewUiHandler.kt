package app.trolley.review

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_ui.adapter_delegates.RecyclerViewAdapter
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.trolley_review.SubstitutePreferenceView
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewFragment
import messages.showInfoMessage
import navhost.navControllerOf
import navigation.navigate
import navigation.navigateAndPopUpTo
import app.result.AuthUiState

// kind 0 renders the ui state, 1 the blocking state, any other kind handles one-off events.
class TrolleyReviewUiHandler(private val fragment: TrolleyReviewFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Each ui state redraws the whole list and the selected substitute option.
            0 -> {
                val trolleyReviewUiState = value as TrolleyReviewUiState
                val viewBinding = fragment.viewBinding
                val substituteTrolley = viewBinding.substituteTrolley
                val adapter = substituteTrolley.trolleyList.adapter
                (adapter as RecyclerViewAdapter).submitList(trolleyReviewUiState.items)
                (viewBinding.substitutePreference.preferenceView as SubstitutePreferenceView).setSelected(trolleyReviewUiState.trolleyReviewSubstitute)
            }

            1 -> a_2.u1(fragment, fragment.childFragmentManager, fragment.resources, value as AuthUiState)

            else -> {
                // Events other than navigate, message and dismiss are ignored.
                val trolleyReviewEvent = value as TrolleyReviewEvent
                if (trolleyReviewEvent is NavigateEvent) {
                    val navigationItem = trolleyReviewEvent.navigationItem
                    navigate(fragment, navigationItem.params, navigationItem.extras, null)
                } else if (trolleyReviewEvent is ShowMessageEvent) {
                    showInfoMessage(fragment, trolleyReviewEvent.message)
                } else if (trolleyReviewEvent is DismissEvent) {
                    // Dismiss goes back to the trolley screen, popping the back stack up to and
                    // including it.
                    navigateAndPopUpTo(navControllerOf(fragment), R.id.trolleyFragment, null, R.id.trolleyFragment, true)
                }
            }
        }
    }
}

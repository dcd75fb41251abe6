package app.favourites

import android.view.View
import androidx.fragment.app.Fragment
import app.reflect.CoroutineLauncher
import kotlinx.coroutines.flow.Flow

/**
 * Shows the view model's add-to-list feedback over root, above anchor when there is one, for as
 * long as the fragment's view lives.
 */
fun observeAddToListFeedback(root: View, anchor: View?, fragment: Fragment, viewModel: AddToListInteractions) {
    @Suppress("UNCHECKED_CAST")
    val feedbackEvents = viewModel.feedbackEvents as Flow<AddToListAction>
    CoroutineLauncher.collectInLifecycle(
        feedbackEvents,
        fragment.viewLifecycleOwner,
        FeedbackHandler(root, anchor, fragment, viewModel),
    )
}

/*
 * Passes every event from the view model's event flow to the fragment's handler; the collection
 * never returns normally.
 */
package app.feedback

import com.dorredor.android.feedback.ui.FeedbackFragment

suspend fun FeedbackFragment.collectFeedbackState(): Nothing = viewModel.eventFlow.collect { event ->
            handleFeedbackEvent(event)
        }

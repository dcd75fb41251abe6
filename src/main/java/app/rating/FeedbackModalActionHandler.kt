/*
 * Turns one tap on the trolley feedback modal into analytics, a rating submission and an event on
 * the view model's channel, choosing the branch by the mode fixed at construction. Each branch
 * first tracks an ACTION event. The negative and close branches then call
 * RatingViewModel.submitRating with the stored origin and launch an emitter in viewModelScope. The
 * positive branch instead publishes a Play Store prompt to mutableState and leaves submitting to
 * that prompt's callbacks.
 */
package app.rating

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import app.checkout5.CheckoutType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.PlayStoreReviewDialogType
import kotlinx.coroutines.launch

/**
 * Mode 0 handles a positive response, mode 1 a negative response and any other mode closing
 * the feedback modal.
 */
class FeedbackModalActionHandler(
    private val viewModel: RatingViewModel,
    private val origin: CheckoutType,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Both dialog callbacks capture and share this flag. Tapping the positive button
                // clears it, so a dismiss that follows opening the Play Store neither submits nor
                // emits anything here.
                var shouldSubmit = true
                viewModel.analytics.tracker.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "shopapp:trolley:feedback-modal:positive-response",
                        null
                    )
                )
                val prompt = PlayStoreRatingPrompt(
                    MessageDialogConfig(
                        PlayStoreReviewDialogType,
                        onPositiveButtonClicked = {
                            shouldSubmit = false
                            viewModel.openPlayStore()
                        },
                        onDismiss = {
                            if (shouldSubmit) {
                                // On the positive path, feedback is submitted only from this
                                // dismiss callback, which then ends the prompt with POSITIVE.
                                RatingViewModel.submitRating(viewModel, origin)
                                viewModel.viewModelScope.launch { RatingPromptDismissEmitter(viewModel).emit() }
                            }
                        }
                    )
                )
                // Publishes the prompt as the view model's new state before the thanks STATE event
                // is tracked.
                viewModel.mutableState.value = prompt
                viewModel.analytics.tracker.track(
                    AnalyticsData(AnalyticsKind.STATE, "shopapp:trolley:feedback-modal:thanks", null)
                )
            }
            1 -> {
                viewModel.analytics.tracker.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "shopapp:trolley:feedback-modal:negative-response",
                        null
                    )
                )
                // submitRating is called before the emitter coroutine is launched. The launch does
                // not wait, so the NEGATIVE send runs in viewModelScope and may finish after
                // invoke returns.
                RatingViewModel.submitRating(viewModel, origin)
                viewModel.viewModelScope.launch { RatingPromptRetryEmitter(viewModel).emit() }
            }
            else -> {
                viewModel.analytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "shopapp:trolley:feedback-modal:close", null)
                )
                RatingViewModel.submitRating(viewModel, origin)
                viewModel.viewModelScope.launch { RatingPromptLaterEmitter(viewModel).emit() }
            }
        }
    }
}

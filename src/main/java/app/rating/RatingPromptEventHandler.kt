package app.rating

import app.ui.ResourceStrings
import com.dorredor.android.rating.ui.RatingPromptDialog
import com.dorredor.android.rating.ui.RatingPromptHost

/**
 * Mode 0 handles [RatingAction]s; any other mode handles [RatingPromptOutcome]s.
 */
class RatingPromptEventHandler(
    private val host: RatingPromptHost,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * Casts are unchecked, so an argument of the wrong type for the mode throws.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null action falls through to the empty else branch and does nothing.
                when (val ratingAction = p1 as RatingAction?) {
                    is PlayStoreRatingPrompt -> ResourceStrings.showMessage(host, ratingAction.message)
                    is RatingDialog -> host.childFragmentManager.apply {
                        // Each RatingDialog action replaces any earlier listener for this key, so
                        // only the latest config's handler gets the result. A bundle without a
                        // result is ignored.
                        setFragmentResultListener("ratingPromptRequest", host) { _, bundle ->
                            val result = bundle.getParcelable<FeedbackFunnelingResult>(
                                "feedbackFunnelingResult"
                            ) ?: return@setFragmentResultListener
                            ratingAction.ratingDialogConfig.resultHandler?.onRatingPromptResult(
                                result
                            )
                        }
                        // Only show the dialog when it is not already shown
                        if (findFragmentByTag("ratingPromptDialogTag") as? RatingPromptDialog == null) {
                            RatingPromptDialog().v(this, "ratingPromptDialogTag")
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // Non-null cast, so a null outcome throws here rather than being ignored.
                val outcome = p1 as RatingPromptOutcome
                when (outcome) {
                    RatingPromptChoice.POSITIVE -> RatingPromptHost.handleChoice(host, 2)
                    RatingPromptChoice.NEGATIVE -> RatingPromptHost.handleChoice(host, 0)
                    RatingPromptChoice.DISMISS -> RatingPromptHost.handleChoice(host, 1)
                    else -> {}
                }
            }
        }
    }
}

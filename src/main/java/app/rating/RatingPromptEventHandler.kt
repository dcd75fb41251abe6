/*
 * Routes values from the rating flow to the host screen, with the mode deciding whether the
 * argument is read as a RatingAction to display or as a RatingPromptResult to report. Actions show
 * either a message dialog or a RatingPromptDialog whose fragment result is forwarded to the
 * action's config callbacks. Results become a numeric code for
 * RatingPromptHost.sendFeedbackFunnelingResult.
 */
package app.rating

import com.dorredor.android.rating.ui.RatingPromptDialog
import com.dorredor.android.rating.ui.RatingPromptHost
import dialogs.showMessageDialog

/**
 * Mode 0 handles [RatingAction]s; any other mode handles [RatingPromptResult]s.
 */
class RatingPromptEventHandler(
    private val host: RatingPromptHost,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null argument falls through to the empty else branch. An argument of any other
                // type makes the cast throw.
                when (val ratingAction = p1 as RatingAction?) {
                    is PlayStoreRatingPrompt -> host.showMessageDialog(ratingAction.message)
                    is RatingDialog -> host.childFragmentManager.apply {
                        // Each RatingDialog action replaces any earlier listener for this key, so
                        // only the latest config's callbacks get the result. A bundle without a
                        // result is ignored.
                        setFragmentResultListener("ratingPromptRequest", this@RatingPromptEventHandler.host) { _, bundle ->
                            if (!bundle.containsKey(RatingPromptDialog.RATING_RESULT_TAG)) return@setFragmentResultListener
                            when (bundle.getInt(RatingPromptDialog.RATING_RESULT_TAG)) {
                                0 -> ratingAction.ratingDialogConfig.onPositiveFeedback()
                                1 -> ratingAction.ratingDialogConfig.onNegativeFeedback()
                                else -> ratingAction.ratingDialogConfig.onCancel()
                            }
                        }
                        // Only show the dialog when it is not already shown
                        if (findFragmentByTag("ratingPromptDialogTag") as? RatingPromptDialog == null) {
                            RatingPromptDialog().show(this, "ratingPromptDialogTag")
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // Unlike mode 0, a null argument makes this non-null cast throw. Result values
                // other than the three choices are ignored.
                val outcome = p1 as RatingPromptResult
                when (outcome) {
                    // These codes differ from the dialog result codes above: POSITIVE sends 2
                    // here, although the dialog uses 0 for positive.
                    RatingPromptChoice.POSITIVE -> RatingPromptHost.sendFeedbackFunnelingResult(host, 2)
                    RatingPromptChoice.NEGATIVE -> RatingPromptHost.sendFeedbackFunnelingResult(host, 0)
                    RatingPromptChoice.DISMISS -> RatingPromptHost.sendFeedbackFunnelingResult(host, 1)
                    else -> {}
                }
            }
        }
    }
}

package app.rating

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.dorredor.android.rating.ui.RatingPromptConfig
import com.dorredor.android.rating.ui.RatingPromptHost

/**
 * Runs the rating prompt's action for the choice its host reports: 0 feedback, 1 the store
 * listing; the dismiss action follows every choice.
 */
class FeedbackResultListener(private val config: RatingPromptConfig) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (result.getInt(RatingPromptHost.RESULT_FEEDBACK_FUNNELING_KEY, 2)) {
            0 -> config.onNavigateToFeedbackAction()
            1 -> config.onNavigateToPlayStoreAction()
        }
        config.onDismissAction()
    }
}

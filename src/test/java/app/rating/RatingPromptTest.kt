/*
 * Builds the rating view model through its factory, from the graph's cart store and terms manager,
 * and gives it a positive answer for the first checkout type. It then follows the view model's
 * state into the store-review dialog and clicks the dialog's positive button. The resulting choice
 * is read as the view model's first event.
 */
package app.rating

import analytics.AppAnalytics
import app.checkout5.CheckoutType
import com.dorredor.android.core_ui.dialog.PlayStoreReviewDialogType
import com.dorredor.android.rating.ui.RatingViewModelFactory
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp

/** Rate the app: a positive answer, in the view model as RatingPromptHost builds it, offers the store review, and taking it ends the prompt. */
@RunWith(AppRunner::class)
class RatingPromptTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun positiveAnswerOffersTheStoreReview() {
        val graph = StandInApp.graph
        val viewModel = RatingViewModelFactory(AppAnalytics(graph.cartStore()), graph.termsManager())
            .create(RatingViewModel::class.java) as RatingViewModel
        viewModel.onPositiveFeedback(CheckoutType.values().first())
        // The cast throws ClassCastException if the positive answer left any other state, so the
        // cast itself is part of the check.
        val prompt = viewModel.mutableState.value as PlayStoreRatingPrompt
        assertEquals(PlayStoreReviewDialogType, prompt.message.type)
        prompt.message.onPositiveButtonClicked()
        // first() suspends until an event arrives, and withTimeout(5_000) makes a missing event
        // fail after five seconds rather than block the test forever.
        assertEquals(RatingPromptChoice.DISMISS, runBlocking { withTimeout(5_000) { viewModel.events.first() } })
    }
}

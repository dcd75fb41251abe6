/*
 * Saves rating-prompt info for a checkout origin off the main thread, as a suspend function that
 * can be passed around as a job taking a scope.
 */
package app.rating

import app.checkout5.CheckoutType
import app.rating2.AppConfigStore
import app.rating2.SaveRatingPromptInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackSubmitJob(
    private val viewModel: RatingViewModel,
    private val origin: CheckoutType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        // Throws if ratingUseCase is any other implementation. Submit returns only after saving
        // finishes.
        val store = viewModel.ratingUseCase as AppConfigStore
        withContext(Dispatchers.IO) {
            // The withContext scope is passed on here, not the scope given to invoke, which is
            // unused.
            SaveRatingPromptInfo(store, origin).invoke(this)
        }
    }
}

/*
 * Submits feedback through FeedbackApi for FeedbackRepository; submitFeedback delegates to submit,
 * which passes the API result to recover so that failures come back mapped by ErrorMapper.
 */
package app.coroutines2

import api.FeedbackApi
import app.error.ErrorMapper
import app.feedback.FeedbackRepository
import app.util.recover
import com.dorredor.android.core_models.feedback.FeedbackRequest

class FeedbackSubmitter(
    private val feedbackApi: FeedbackApi,
    private val errorMapper: ErrorMapper,
) : FeedbackRepository {
    override suspend fun submitFeedback(request: FeedbackRequest): Result<Unit> = submit(request)

    suspend fun submit(request: FeedbackRequest): Result<Unit> {
        val result = feedbackApi.submitFeedback(request)
        return recover(result) { error ->
            errorMapper.map(error)
        }
    }
}

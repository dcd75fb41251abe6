/*
 * Implements FeedbackSubmitter by forwarding each request to FeedbackRepository and returning its
 * Result as is, adding no checks.
 */
package app.continuation.single

import app.feedback.FeedbackRepository
import com.dorredor.android.core_models.feedback.FeedbackRequest

class FeedbackSubmitterImpl(
    private val repository: FeedbackRepository
) : FeedbackSubmitter {
    override suspend fun submitFeedback(request: FeedbackRequest): Result<Unit> {
        return repository.submitFeedback(request)
    }
}

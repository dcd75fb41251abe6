package app.continuation.single

import com.dorredor.android.core_models.feedback.FeedbackRequest

/** The feedback use case that FeedbackViewModel submits the form through. */
interface FeedbackSubmitter {
    suspend fun submitFeedback(request: FeedbackRequest): Result<Unit>
}

package app.feedback

import com.dorredor.android.core_models.feedback.FeedbackRequest

/** The feedback form's delivery to the backend. */
interface FeedbackRepository {
    suspend fun submitFeedback(request: FeedbackRequest): Result<Unit>
}

/*
 * Hands a feedback request to the use case and returns its success or failure as a Result.
 */
package app.feedback

import com.dorredor.android.core_models.feedback.FeedbackRequest

suspend fun FeedbackViewModel.submitFeedbackRequest(
    request: FeedbackRequest
): Result<Unit> = feedbackUseCase.submitFeedback(request)

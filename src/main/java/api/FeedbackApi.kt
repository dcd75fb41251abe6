package api

import com.dorredor.android.core_models.feedback.FeedbackRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {
    /**
     * A failed call comes back as a failed Result rather than throwing.
     */
    @POST("v3/api/1/feedback")
    suspend fun submitFeedback(@Body request: FeedbackRequest): Result<Unit>
}

package api

import com.dorredor.android.capp_network.bff_domain.api.models.AbandonedTrolleyRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AbandonedTrolleyApi {
    /**
     * Reports an abandoned trolley at the given place. The answer carries no body.
     */
    @POST("v3/api/1/abandonedTrolley")
    suspend fun submit(@Body request: AbandonedTrolleyRequest)
}

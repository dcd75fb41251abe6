package app.trolley5

import api.AbandonedTrolleyApi
import app.error.ErrorMapper
import com.dorredor.android.capp_network.bff_domain.api.models.AbandonedTrolleyRequest
import result.mapError

/**
 * AbandonedTrolleyRepository Implementation that submits abandoned trolley requests.
 *
 * @property abandonedTrolleyApi The AbandonedTrolleyApi class used to submit the request
 * @property exceptionMapper The ErrorMapper class used to map errors from API invocations to app errors
 */
class AbandonedTrolleyRepositoryImpl(
    val abandonedTrolleyApi: AbandonedTrolleyApi,
    @JvmField val exceptionMapper: ErrorMapper
) : AbandonedTrolleyRepository {

    /**
     * Submits an abandoned trolley request to the API, mapping any failure with [exceptionMapper].
     */
    override suspend fun submitAbandonedTrolley(
        latitude: Double,
        longitude: Double,
        trolleyId: String,
        userId: String,
        storeId: String,
        channel: String,
        appRegion: String,
        appVersion: Int,
        appBuild: String
    ): Result<Unit> {
        // Arguments go into the request as given. Nothing here checks the coordinate ranges or
        // whether the ids are empty.
        return runCatching {
            AbandonedTrolleyRequest(
                latitude = latitude,
                longitude = longitude,
                streetNumber = trolleyId,
                streetName = userId,
                suburb = storeId,
                state = channel,
                postcode = appRegion,
                numberOfTrolleys = appVersion,
                comment = appBuild
            ).let {
                // The success value is Unit. Only a failure is changed, and it is mapped through
                // exceptionMapper.
                abandonedTrolleyApi.submit(it)
            }
        }.mapError { exceptionMapper.map(it) }
    }
}

/*
 * Declares one suspending call that reports abandoned trolleys at a place and returns its success
 * or failure as a Result.
 */
package app.trolley5

/**
 * Sends abandoned-trolley reports.
 */
interface AbandonedTrolleyRepository {

    suspend fun submitAbandonedTrolley(
        latitude: Double,
        longitude: Double,
        streetNumber: String,
        streetName: String,
        suburb: String,
        state: String,
        postcode: String,
        numberOfTrolleys: Int,
        comment: String
    ): Result<Unit>
}

package app.tracking

/**
 * Tracks the customer's trip to a click & collect store for one order; TrackingController does it
 * through the location SDK. The start result is a Success or a Failure.
 */
interface LocationTrackingManager {
    suspend fun startTracking(
        orderId: String,
        destinationId: String,
        customProperties: LinkedHashMap<String, String>,
        locConfig: String,
    ): Any

    fun stopTracking()
}

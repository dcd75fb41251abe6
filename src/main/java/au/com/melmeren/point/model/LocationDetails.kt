package au.com.melmeren.point.model

import org.threeten.bp.Instant

/**
 * A location fix as the SDK reports it with its events.
 */
interface LocationDetails {
    val longitude: Double
    val latitude: Double
    val horizontalAccuracy: Float
    val time: Instant
    val altitude: Double?
    val verticalAccuracy: Float?
    val bearing: Float?
    val speed: Float?
}

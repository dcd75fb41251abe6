/*
 * Holds one location fix: coordinates, horizontal accuracy and time are required, while altitude,
 * vertical accuracy, bearing and speed default to null when absent.
 */
package au.com.melmeren.point.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class RealLocationDetails(
    override val longitude: Double,
    override val latitude: Double,
    override val horizontalAccuracy: Float,
    override val time: Instant,
    override val altitude: Double? = null,
    override val verticalAccuracy: Float? = null,
    override val bearing: Float? = null,
    override val speed: Float? = null
) : LocationDetails

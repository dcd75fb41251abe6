/*
 * Holds one heartbeat interval setting, 21600 unless JSON supplies another.
 */
package au.com.melmeren.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartBeatConfig(
    val heartbeatInterval: Int =
        21600
)

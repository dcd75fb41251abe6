/*
 * Wraps the single notification sent under the JSON key activationDelayed.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class NotificationsDto(
    @SerializedName("activationDelayed")
    val activationDelayed: NotificationDto
)

/*
 * Holds one tooltip's identifier, label, title, copy and analytics strings, read by
 * kotlinx.serialization from keys prefixed with tip_.
 */
package com.dorredor.android.marketing.target

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the five tip_ keys is missing or null.
 */
@Serializable
data class SecondToFifthShopTooltip(
    @SerialName("tip_identifier")
    val identifier: String,
    @SerialName("tip_label")
    val label: String,
    @SerialName("tip_title")
    val title: String,
    @SerialName("tip_copy")
    val copy: String,
    @SerialName("tip_analytics")
    val analytics: String
)

/*
 * Carries a call-to-action's text and type with an optional link, decoded from JSON and passable
 * as a Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The link and linkText fields default to null, so JSON without them still decodes.
 */
@Parcelize
@Serializable
public data class SlotTagCTAResponse(
    val text: String,
    val type: String,
    @SerialName("link") val link: String? = null,
    val linkText: String? = null,
) : Parcelable

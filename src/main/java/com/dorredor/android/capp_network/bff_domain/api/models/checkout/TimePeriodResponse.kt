/*
 * Groups the slots offered under one period, with an optional banner.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The slots field has no default, so JSON must include it, while a missing banner decodes to null.
 */
@Parcelize
@Serializable
public data class TimePeriodResponse(
    val period: String,
    val slots: List<SlotResponse>,
    val banner: FreeDeliveryBannerResponse? = null,
) : Parcelable

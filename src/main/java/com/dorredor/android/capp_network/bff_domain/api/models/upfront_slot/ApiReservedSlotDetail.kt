/*
 * Models a reserved slot that decodes from JSON and can pass between Android components as a
 * Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot

import android.os.Parcelable

import app.serialization.LocalDateSerializer
import app.serialization.ZuluDateNoMsSerializer

import java.time.LocalDate
import java.util.Date

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ApiReservedSlotDetail(
    val label: String,
    val time: String,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate?,
    val isPartnerRapid: Boolean? = false,
    @Serializable(with = ZuluDateNoMsSerializer::class)
    @JvmField
    val expiryTime: Date?,
    @JvmField
    val brateNix: ApiSlotBrateNix,
    @JvmField
    val fulfillmentStoreId: String?,
) : Parcelable

package com.dorredor.android.marketing.analytics.tracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An online trolley order item for analytics purposes
 *
 * @property colesonline The nested [AnalyticsColesOnline] object
 * @property currencyCode The currency code
 * @property discountAmount The discount amount being offered for the item
 * @property name The name of the item
 * @property priceTotal The price total of the item
 * @property quantity The quantity of the item
 * @property sku The SKU item code of the product
 */
@Parcelize
@Serializable
data class AnalyticsTrolleyOrderItem(
    @SerialName("_colesonline")
    val colesonline: AnalyticsColesOnline,
    val currencyCode: String,
    val discountAmount: Double? = null,
    val name: String,
    val priceTotal: Double,
    val quantity: Int,
    @SerialName("SKU")
    val sku: String
) : Parcelable

/*
 * Holds a snapshot of an order's trolley: totals, item count, item list, a BrateNix record and
 * optional shipping, bagging and content data.
 */
package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import com.dorredor.android.core_models.product.api.response.GenericContentFragment
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every property type, including TrolleyOrderItem and GenericContentFragment, to
 * be parcelable.
 */
@Parcelize
data class Trolley(
    val orderId: String,
    val totalPrice: Double,
    val totalSaving: Double,
    val productCount: Int,
    val items: List<TrolleyOrderItem>,
    val brateNix: BrateNix,
    val orderShipping: Double?,
    val baggingOptions: List<String>?,
    val contentFragmentResponse: GenericContentFragment?
) : Parcelable
